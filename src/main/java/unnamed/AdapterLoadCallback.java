/*
 * Adapts mediation load callbacks to an AdapterListener, turning both failures and successes into
 * listener failure calls; a RemoteException from the listener is logged, never thrown.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

final class AdapterLoadCallback implements MediationLoadCallback {
    final AdapterListener listener;
    final AdEventListener2 adLoadState;
    final AdapterHolder adapterHolder;

    AdapterLoadCallback(AdapterHolder holder, AdapterListener adapterListener, AdEventListener2 eventListener) {
        this.listener = adapterListener;
        this.adLoadState = eventListener;
        this.adapterHolder = holder;
    }

    @Override
    public final void onFailure(AdErrorBase adError) {
        try {
            this.listener.onLoadFailed(adError.toParcel());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }

    @Override
    @Nullable
    public final Object onSuccess(Object ad) {
        NullChecks.requireNull(ad);
        // Whatever ad is passed, this path logs the message, reports a load failure with the
        // message below, and returns null.
        AdLog.logMessage("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
        try {
            this.listener.onLoadFailedWithMessage("Adapter returned null.");
            return null;
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final void onFailure(String str) {
        // Code 0 and the domain "undefined" wrap the bare message so it goes through the same
        // toParcel path as a full error.
        onFailure(new AdErrorBase(0, str, "undefined"));
    }
}
