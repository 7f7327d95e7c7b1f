/*
 * Runnable that reports an ad load failure to the listener of its owner's AdLoader, passing code
 * 1, if a listener is set. A RemoteException from the listener is logged as a warning and not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

final class AdLoadFailureNotifier implements Runnable {
    final AdLoadHandler owner;

    AdLoadFailureNotifier(AdLoadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.owner.adLoader;
        if (AdLoader.getListener(adLoader) != null) {
            try {
                AdLoader.getListener(adLoader).onAdFailedToLoad(1);
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Could not notify onAdFailedToLoad event.", remoteException);
            }
        }
    }
}
