/*
 * Turns ad lifecycle callbacks into event objects and hands each one to the dispatch method
 * inherited from ListenerSetBase, which was given the executor set at construction.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdjo;

import java.util.Set;

public final class AdEventDispatcher extends ListenerSetBase implements ErrorListener {

    @VisibleForTesting
    public AdEventDispatcher(Set executors) {
        super(executors);
    }

    @Override
    public final void onAdLoaded(zze adError) {
        // The zze argument goes into the AdLoadedEvent unchanged.
        this.dispatch(new AdLoadedEvent(adError));
    }

    @Override
    public final void onAdEmpty() {
        this.dispatch(new AdEmptyEvent());
    }

    @Override
    public final void onAdRequest(zzdjo adRequestInfo) {
        this.dispatch(new AdRequestEvent(adRequestInfo));
    }
}
