/*
 * Static initialisation builds the shared executors once, when the class loads. Each Dispatcher
 * wraps an executor in an ExecutorDispatcher. The default, loader and active-view pools each have
 * two branches. On the package side they come from ExecutorFactory or an unconfigurable cached
 * pool. Otherwise they are plain ThreadPoolExecutors with a 10-second keep-alive, the default
 * pool's sizing being read from flags. The variable scheduledPool is reused as scratch for each
 * pool in turn.
 */
package unnamed;

import com.google.android.gms.internal.ads.km;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {

    public static final Dispatcher defaultExecutor;

    public static final Dispatcher loaderExecutor;

    public static final ScheduledExecutorService scheduledExecutor;

    public static final Dispatcher syncExecutor;

    public static final Dispatcher backgroundExecutor;

    public static final Dispatcher activeViewExecutor;

    static {
        ExecutorFactory factory;
        ExecutorService scheduledPool;
        if (Environment.isPackageSide()) {
            factory = ExecutorFactory.instance();
            scheduledPool = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory("Default")));
        } else {
            // Each flag is checked for null before it is unboxed, because unboxing a missing value
            // would throw NullPointerException and fail class initialisation.
            if (AdsServiceLocator.getRegistry().getOrNull(AdFlags.poolEnabled) != null && ((Boolean) AdsServiceLocator.getRegistry().getOrNull(AdFlags.poolEnabled)).booleanValue()
                    && AdsServiceLocator.getRegistry().getOrNull(AdFlags.poolSize) != null
                    && AdsServiceLocator.getRegistry().getOrNull(AdFlags.allowCoreTimeOut) != null) {
                // Core and maximum sizes are equal and the queue is unbounded, so a poolSize of 4
                // runs at most 4 tasks at once and queues the rest.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(((Integer) AdsServiceLocator.getRegistry().getOrNull(AdFlags.poolSize)).intValue(),
                        ((Integer) AdsServiceLocator.getRegistry().getOrNull(AdFlags.poolSize)).intValue(), 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Default"));
                // Whether idle core threads exit after 10 seconds is taken from the
                // allowCoreTimeOut flag.
                pool.allowCoreThreadTimeOut(((Boolean) AdsServiceLocator.getRegistry().getOrNull(AdFlags.allowCoreTimeOut)).booleanValue());
                scheduledPool = pool;
            } else {
                // With a SynchronousQueue, a task that finds no idle thread gets a new one,
                // without a thread limit. Threads beyond the 2 core threads exit after 10 seconds
                // idle.
                scheduledPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("Default"));
            }
        }
        defaultExecutor = new ExecutorDispatcher(scheduledPool, null);
        if (Environment.isPackageSide()) {
            factory = ExecutorFactory.instance();
            scheduledPool = factory.newScheduledExecutor(5, new NamedThreadFactory("Loader"), 1);
        } else {
            // Five threads share an unbounded queue; with core timeout enabled, all five can exit
            // after 10 seconds idle.
            ThreadPoolExecutor pool2 = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Loader"));
            pool2.allowCoreThreadTimeOut(true);
            scheduledPool = pool2;
        }
        loaderExecutor = new ExecutorDispatcher(scheduledPool, null);
        if (Environment.isPackageSide()) {
            factory = ExecutorFactory.instance();
            scheduledPool = factory.newCachedExecutor(new NamedThreadFactory("Activeview"), 1);
        } else {
            // A single thread with an unbounded queue runs active-view tasks one at a time, in
            // submission order.
            ThreadPoolExecutor pool3 = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Activeview"));
            pool3.allowCoreThreadTimeOut(true);
            scheduledPool = pool3;
        }
        activeViewExecutor = new ExecutorDispatcher(scheduledPool, null);
        scheduledExecutor = new ThreadPoolScheduler(3, new NamedThreadFactory("Schedule"));
        syncExecutor = new ExecutorDispatcher(new InlineExecutor(), null);
        Executor syncExecutor2 = km.zzb();
        backgroundExecutor = new ExecutorDispatcher(syncExecutor2, null);
    }
}
