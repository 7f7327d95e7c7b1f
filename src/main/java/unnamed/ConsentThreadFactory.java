/*
 * Creates threads through a ConsentWorkerExecutor, giving each one the same fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ConsentWorkerExecutor threadBuilder;
    public final String threadName;

    public ConsentThreadFactory(ConsentWorkerExecutor creator, String str) {
        this.threadBuilder = creator;
        this.threadName = "Google consent worker";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Creation is left to the executor, which gets the stored name along with the task.
        return this.threadBuilder.newThread(this.threadName, runnable);
    }
}
