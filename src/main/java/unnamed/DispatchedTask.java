/*
 * Base for runnable tasks that carry a long, held in delay, and a TaskContext; the mode getter
 * reads the task mode from that context.
 */
package unnamed;

public abstract class DispatchedTask implements Runnable {
    public long delay;
    public TaskContext taskContext;

    public final int getMode$kotlinx_coroutines_core() { return taskContext.getTaskMode(); }

    public DispatchedTask() {
        // With no arguments the task gets 0 and the shared DispatcherHolder.DEFAULT_CONTEXT.
        this(0, DispatcherHolder.DEFAULT_CONTEXT);
    }

    public DispatchedTask(long submissionTime, TaskContext taskContext) {
        this.delay = submissionTime;
        this.taskContext = taskContext;
    }

}
