/*
 * Callable wrapper that resets and names the current thread, reports start, failure and completion
 * to a DefaultThreadListener, and runs the wrapped task in between. Exceptions from the task are
 * printed and reported but never thrown, so call returns null both on failure and when the task is
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ThreadTask implements Callable {

    private String threadName;

    private Callable task;
    private ThreadListener listener;

    public ThreadTask(ThreadConfig config, Callable<Object> task) {
        this.threadName = config.threadName;
        this.task = task;
        this.listener = new DefaultThreadListener(config.logger, config.formatter, config.sink);
    }

    @Override
    public Object call() {
        // Runs before onStart, so the listener is notified only after the thread has been reset.
        ThreadUtils.resetThread(Thread.currentThread(), threadName, listener);

        if (listener != null) {
            listener.onStart(threadName);
        }

        try {
            return task != null ? task.call() : null;
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(threadName, e);
            }
        } finally {
            // In finally, so onCompleted runs on every path: after onError on failure and after
            // the task's result on success.
            if (listener != null) {
                listener.onCompleted(threadName);
            }
        }
        return null;
    }

}
