/*
 * Produces ad signals once and then serves them from the cachedResult field. getOrLoad returns the
 * stored holder straight away when one exists. Otherwise a feature flag picks the path: either a
 * synchronous build from the settings' request holder, or an asynchronous fetch through the
 * settings' client that is transformed on the executor. The static helpers give other classes in
 * the package read and write access to the cached holder and to the synchronous build.
 */
package unnamed;

import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzebh;

import java.util.concurrent.Executor;

final class CachedAdLoader {
    private AdSignalsHolder cachedResult;
    private final Executor executor;

    private final AdLoader loader;

    private final AdSettings settings;

    public CachedAdLoader(AdLoader rtdGmaSdkAdLoader, AdSettings adSettingsFromJson, Executor executor) {
        this.loader = rtdGmaSdkAdLoader;
        this.settings = adSettingsFromJson;
        this.executor = executor;
    }

    /**
     * Passes the request holder's request, ad unit id and config to the loader; nothing is cached
     * here.
     */
    @Deprecated
    private final AdSignals buildAd() {
        AdRequestHolder watermarkCheckResultHolder = settings.getRequestHolder();
        return loader.createAd(watermarkCheckResultHolder.adRequest, watermarkCheckResultHolder.adUnitId, watermarkCheckResultHolder.adConfig);
    }

    static AdSignalsHolder getCachedResult(CachedAdLoader cachedAdLoader) {
        return cachedAdLoader.cachedResult;
    }

    static AdSignals buildLegacyAd(CachedAdLoader cachedAdLoader) {
        return cachedAdLoader.buildAd();
    }

    static void setCachedResult(CachedAdLoader cachedAdLoader, AdSignalsHolder cachedResult) {
        cachedAdLoader.cachedResult = cachedResult;
    }

    public final ListenableFuture getOrLoad() {
        AdSignalsHolder adSignalsFromCacheHolder = this.cachedResult;
        if (adSignalsFromCacheHolder == null) {
            ListenableFuture future;
            // With the flag off, signals are built synchronously and stored, so later calls return
            // through the cached branch.
            if (!((Boolean) FeatureFlags.adCacheEnabled.zze()).booleanValue()) {
                AdSignalsHolder holder = new AdSignalsHolder(null, buildAd(), null);
                this.cachedResult = holder;
                future = yl.zzh(holder);
            } else {
                // With the flag on, the client fetch is mapped by LoadResultTransform on the
                // executor, with LegacyCacheKeyFallback registered for zzebh.
                future = yl.zze(yl.zzm(ul.zzu(settings.getClient().fetch(loader.getRequest())), new LoadResultTransform(this), executor), zzebh.class, new LegacyCacheKeyFallback(this), executor);
            }
            return yl.zzm(future, new CachedResultMapper(), executor);
        }
        // A cached holder is wrapped directly by yl.zzh, with no fetch, no build and no
        // CachedResultMapper step.
        return yl.zzh(adSignalsFromCacheHolder);
    }
}
