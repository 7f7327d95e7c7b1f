/*
 * Receives a task result and runs it on the executor inside a DispatchRunnable, unless no callback
 * was given. The static accessors let other classes in the package read the callback and the lock
 * object.
 */
package unnamed;

import java.util.concurrent.Executor;

final class CallbackDispatcher implements TaskResultListener {

    private final Executor executor;
    private final CompleteListener callback;

    private final Object lock = new Object();

    public CallbackDispatcher(Executor executor, CompleteListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    static CompleteListener getCallback(CallbackDispatcher dispatcher) {
        return dispatcher.callback;
    }

    static Object getLock(CallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void dispatch(TaskResult taskResult) {
        // Only the null check holds the lock. execute is called after the lock is released, so
        // dispatch never submits work while holding it.
        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }

        executor.execute(new DispatchRunnable(this, taskResult));
    }
}
