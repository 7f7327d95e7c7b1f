/*
 * Runnable that asks the ad view to bind the stored request; when binding is refused it logs a
 * warning instead.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

final class AdBindTask implements Runnable {
    final AdManagerAdView adView;
    final BindRequest request;
    final AdViewBinder owner;

    AdBindTask(AdViewBinder owner, AdManagerAdView adView, BindRequest request) {
        this.adView = adView;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The zzb result decides the path: true goes to the owner's bind target, false falls
        // through to the warning below.
        if (adView.zzb(this.request)) {
            AdViewBinder.getBindTarget(owner);
            throw null;
        }
        AdLogger.warning("Could not bind.");
    }
}
