/*
 * Deferred interstitial ad load. It captures the context, ad unit id, request and callback, and
 * when run it creates an InterstitialLoader for the context and unit id. It then loads the
 * request's zza value with the callback, reporting an IllegalStateException to the context's
 * ErrorReporter instead of letting it escape.
 */
package unnamed;

import android.content.Context;

public final class InterstitialLoadTask implements Runnable {
    public final com.google.android.gms.ads.c adRequest;
    public final String adUnitId;
    public final Context context;
    public final LoadCallback3 loadCallback;

    public InterstitialLoadTask(Context context2, String adUnitId2, com.google.android.gms.ads.c adRequest2, LoadCallback3 loadCallback2) {
        this.context = context2;
        this.adUnitId = adUnitId2;
        this.adRequest = adRequest2;
        this.loadCallback = loadCallback2;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String unitId = this.adUnitId;
        com.google.android.gms.ads.c request = this.adRequest;
        LoadCallback3 loadCallback2 = this.loadCallback;
        try {
            new InterstitialLoader(context, unitId).load(request.zza(), loadCallback2);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report(e, "InterstitialAd.load");
        }
    }
}
