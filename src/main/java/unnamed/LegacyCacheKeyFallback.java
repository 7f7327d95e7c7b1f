/*
 * Fallback run when getting a cache key fails: it logs the zzebh error, stores a new
 * AdSignalsHolder built from the owner's loadAdResult, and returns the owner's cached result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzebh;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class LegacyCacheKeyFallback implements ResultFunction {
    final CachedAdLoader owner;

    LegacyCacheKeyFallback(CachedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        zzebh h = (zzebh) obj;
        AdLogger.error("", h);
        Logger2.log("Failed to get a cache key, reverting to legacy flow.");
        CachedAdLoader.setCachedResult(owner, new AdSignalsHolder(null,
                CachedAdLoader.loadAdResult(owner), null));
        // Read back after the set call, so the caller receives the result of this fallback path.
        return CachedAdLoader.getCachedResult(owner);
    }
}
