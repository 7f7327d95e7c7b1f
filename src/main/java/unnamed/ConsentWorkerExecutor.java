/*
 * Runs tasks on a single-thread pool with an unbounded queue, so tasks submitted from other
 * threads run one at a time in queue order. A ConsentThreadFactory built with this executor
 * supplies the pool's threads. newThread numbers each thread from a counter and keeps the latest
 * one in a weak reference, which execute checks so that a task submitted from the worker itself
 * runs inline.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class ConsentWorkerExecutor implements Executor {
    private final ThreadPoolExecutor executor;
    private WeakReference workerThread = new WeakReference(null);
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    ConsentWorkerExecutor(String str) {
        ConsentThreadFactory consentThreadFactory = new ConsentThreadFactory(this, "Google consent worker");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), consentThreadFactory);
        this.executor = threadPoolExecutor;
        // Because the core thread may time out, an idle worker ends after 30 seconds, and the next
        // task gets a new, higher-numbered thread.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    final Thread newThread(String str, Runnable runnable) {
        Thread thread = new Thread(runnable, "Google consent worker #" + this.threadCounter.getAndIncrement());
        this.workerThread = new WeakReference(thread);
        return thread;
    }

    // Runs directly when already on the worker thread.
    @Override
    public final void execute(Runnable runnable) {
        if (Thread.currentThread() == this.workerThread.get()) {
            runnable.run();
        } else {
            this.executor.execute(runnable);
        }
    }
}
