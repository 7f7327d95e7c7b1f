/*
 * Base for work run once on the shared default executor; subclasses implement doWork. The running
 * thread is held in a volatile field, so a write made on the worker thread is visible to other
 * threads.
 */
package unnamed;

public abstract class ThreadedTask
{
    private final Runnable task = new TaskRunnable(this);
    private volatile Thread runningThread;

    static void setRunningThread(ThreadedTask threadedTask, Thread thread)
    {
        threadedTask.runningThread = thread;
    }

    public abstract void doWork();

    public ListenableFuture executeAsync()
    {
        return ThreadPools.defaultExecutor.submit(task);
    }
}
