/*
 * Casts its input to a cache entry and returns the future from yl.zzh(null), whatever the input
 * holds.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzebh;

public final class ResultConverter implements AdResultTransformer {

    @Override
    public final ListenableFuture apply(Object prototype) {
        zzebh cacheEntry = (zzebh) prototype;
        return yl.zzh(null);
    }
}
