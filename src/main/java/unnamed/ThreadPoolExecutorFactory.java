/*
 * Builds fixed-size thread pools whose idle threads, core ones included, exit after 60 seconds,
 * and the two convenience methods both build single-thread pools. The returned services are
 * wrapped as unconfigurable, so callers cannot resize them or change their settings later.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolExecutorFactory implements ExecutorFactory {
    private ThreadPoolExecutorFactory() {
    }

    @Override
    public final ExecutorService createDefaultExecutor(int s) {
        return this.createThreadPool(1, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService createExecutor(ThreadFactory threadFactory, int taskTimeoutSeconds) {
        return this.createThreadPool(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService createThreadPool(int threadCount, ThreadFactory threadFactory, int priority) {
        // Core and maximum size are both threadCount and the queue is unbounded, so the pool never
        // grows past threadCount and extra tasks wait in the queue.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                threadCount,
                threadCount,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                threadFactory
        );
        // Lets even core threads end after the 60-second keep-alive, so a pool left idle holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    ThreadPoolExecutorFactory(SyntheticMarker marker) {
    }
}
