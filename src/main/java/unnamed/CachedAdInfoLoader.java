/*
 * Returns ad info for a context, keeping one cached entry per context in the shared AdInfoCache
 * map. A cached entry is reused only while its timestamp plus the configured TTL is at or after
 * the current clock time. For example, a timestamp of 1000 and a TTL of 500 still count as fresh
 * at 1500, but at 1501 the info is loaded again. Both paths store a new CachedAdInfo wrapping the
 * result before returning it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.zzbxy;

import java.util.concurrent.Callable;

final class CachedAdInfoLoader implements Callable {
    final Context context;
    final AdInfoCache cache;

    CachedAdInfoLoader(AdInfoCache adInfoCache, Context context) {
        this.context = context;
        this.cache = adInfoCache;
    }

    @Override
    public final Object call() throws Exception {
        h9 adInfo;
        CachedAdInfo cached = (CachedAdInfo) AdInfoCache.getEntries(this.cache).get(this.context);
        if (cached != null) {
            if (cached.timestamp + ((Long) AdCacheFlags.cacheTtl.getValue()).longValue() >= ErrorReporter2.getClock().currentTimeMillis()) {
                adInfo = new zzbxy(this.context, cached.adInfo).zza();
                AdInfoCache.getEntries(this.cache).put(this.context, new CachedAdInfo(this.cache, adInfo));
                return adInfo;
            }
        }
        adInfo = new zzbxy(this.context).zza();
        AdInfoCache.getEntries(this.cache).put(this.context, new CachedAdInfo(this.cache, adInfo));
        return adInfo;
    }
}
