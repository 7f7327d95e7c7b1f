/*
 * Adapts ad lifecycle callbacks from AdListenerBase to an AdListener2 that is fixed at
 * construction and may be null. Each forwarding callback checks the listener first, so with a null
 * listener every event is dropped quietly. onAdStatus and onAdEvent have empty bodies and forward
 * nothing. Click, close, load, open, impression and swipe-click events pass straight through with
 * no arguments.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Forwards ad events to an {@link AdListener2}, if one is set.
 */
public final class AdListenerAdapter extends AdListenerBase {

    private final AdListener2 listener;

    public AdListenerAdapter(AdListener2 adListener) {
        this.listener = adListener;
    }

    public final AdListener2 getListener() {
        return this.listener;
    }

    @Override
    public final void onAdClicked() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdStatus(int i) {
    }

    @Override
    public final void onAdFailedToLoad(zze zzeVar) {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            // The listener gets the value returned by zzb(), not the raw error object. zzb() is
            // called only when a listener is set.
            adListener.onAdFailedToLoad(zzeVar.zzb());
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdEvent() {
    }

    @Override
    public final void onAdLoaded() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }
}
