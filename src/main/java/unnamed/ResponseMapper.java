/*
 * Maps a zzbxu response to an AdSignalsHolder built from the response and from a ResponseData of
 * its j field. The holder is stored in the CachedAdLoader, and the method then returns whatever
 * the loader's cached-result getter yields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ResponseMapper implements Function {
    final CachedAdLoader cachedAdLoader;

    ResponseMapper(CachedAdLoader cachedAdLoader) {
        this.cachedAdLoader = cachedAdLoader;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // The input must be a zzbxu, or the cast throws ClassCastException.
        zzbxu response = (zzbxu) obj;
        AdSignalsHolder adSignalsHolder = new AdSignalsHolder(response, new ResponseData(response.j), null);
        CachedAdLoader.setCachedResult(this.cachedAdLoader, adSignalsHolder);
        return CachedAdLoader.getCachedResult(this.cachedAdLoader);
    }
}
