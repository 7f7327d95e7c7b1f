/*
 * Attaches a string-tagged callback to a future on the background executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public abstract class FutureCallbackUtils
{
    /**
     * Both methods pass the future, a wrapper around str and the background executor to yl.zzr,
     * and differ only in the wrapper type.
     */
    public static void attachFirstCallback(ListenableFuture future, String str)
    {
        yl.zzr(future, new SafeRunnable(str), ThreadPools.backgroundExecutor);
    }

    public static void attachSecondCallback(ListenableFuture future, String str)
    {
        yl.zzr(future, new SafeCallable(str), ThreadPools.backgroundExecutor);
    }
}
