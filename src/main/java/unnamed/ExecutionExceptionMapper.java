/*
 * Makes a new future from a failed result by taking the cause out of an ExecutionException and
 * passing it to yl.zzg.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements AdResultTransformer {
    @Override
    public final ListenableFuture transform(Object obj) {
        return yl.zzg(((ExecutionException) obj).getCause());
    }
}
