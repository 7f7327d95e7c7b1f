/*
 * Maps a TimeoutException input to the future returned by yl.zzg, built from a zzdzd with the
 * constant 5; the exception's details are not used.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzdzd;

import java.util.concurrent.TimeoutException;

public final class TimeoutExceptionMapper implements AdResultTransformer {
    @Override
    public final ListenableFuture apply(Object obj) {
        // The cast throws ClassCastException for any other input.
        TimeoutException exception = (TimeoutException) obj;
        return yl.zzg(new zzdzd(5));
    }
}
