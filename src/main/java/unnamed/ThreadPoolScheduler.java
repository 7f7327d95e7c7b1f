/*
 * Scheduled thread pool whose superclass is always built with a core pool of three threads and the
 * given thread factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

final class ThreadPoolScheduler extends ScheduledThreadPoolExecutor {
    ThreadPoolScheduler(int corePoolSize, ThreadFactory factory) {
        super(3, factory);
    }

}
