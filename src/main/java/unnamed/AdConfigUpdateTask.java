/*
 * A Runnable that passes the stored error to the listener that AdServiceLocator finds for the
 * holder's manager, so the error report can be posted and run later.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdConfigUpdateTask implements Runnable {
    public final AdListenerHolder owner;
    public final zze owner2;

    public AdConfigUpdateTask(AdListenerHolder bannerAdView, zze error) {
        this.owner = bannerAdView;
        this.owner2 = error;
    }

    @Override
    public final void run() {
        AdServiceLocator.getListener(this.owner.manager).notifyError(this.owner2);
    }
}
