/*
 * Holds one ad request and, when called with a listener as its result, passes that request to the
 * listener's handle method.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestCallback implements ResultListener2 {
    public final zze adRequest;

    public AdRequestCallback(zze adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((AdRequestListener) obj).handle(this.adRequest);
    }
}
