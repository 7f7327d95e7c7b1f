/*
 * Forwards ad load results to an AdListener given at construction. A successful load passes the
 * stored ad object to onAdLoaded, and a failed load passes the result of the error's zzb() to
 * onAdFailedToLoad. A null listener drops both events.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackAdapter extends AdLoadCallbackBase {
    private final AdListener listener;
    private final Object adObject;

    public AdLoadCallbackAdapter(AdListener listener, Object adObject) {
        this.listener = listener;
        this.adObject = adObject;
    }

    @Override
    public final void notifyLoaded() {
        // The load event is only forwarded when an ad object exists as well as a listener.
        if (listener != null && adObject != null) {
            listener.onAdLoaded(adObject);
        }
    }

    @Override
    public final void notifyLoadFailed(zze error) {
        if (listener != null) {
            listener.onAdFailedToLoad(error.zzb());
        }
    }
}
