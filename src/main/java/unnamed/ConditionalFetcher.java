/*
 * Resolves a string key into a PendingResult, either through the attribution registry or through a
 * fallback, choosing between them on each call.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public final class ConditionalFetcher implements AdResultTransformer {
    public final AttributionRegistry fetcher;
    public final String url;

    public ConditionalFetcher(AttributionRegistry attributionRegistry, String str) {
        this.fetcher = attributionRegistry;
        this.url = str;
    }

    @Override
    public final PendingResult fetch(Object obj) {
        String str = (String) obj;
        AttestationResult attestationResult = AttestationConstants.DEFAULT;
        // The registry path is taken only when the USE_FETCHER flag reads true, a registry was
        // supplied and the stored URL is supported. In every other case, including a null
        // registry, the call falls through to yl.zzh.
        if ((Boolean) FlagRegistry.getReader().getValue(AdFlags.USE_FETCHER)) {
            AttributionRegistry attributionRegistry = this.fetcher;
            if (attributionRegistry != null && AttributionRegistry.isSupported(this.url)) {
                return attributionRegistry.request(str, AdRequestContext.getDefault());
            }
        }
        return yl.zzh(str);
    }
}
