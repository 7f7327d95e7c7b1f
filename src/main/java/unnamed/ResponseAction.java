/*
 * Passes field a of the stored adapter response info to notifyError on the AdResponseListener
 * given to onResult; an argument of any other type fails the cast.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ResponseAction implements ResultListener2 {
    public final zze info;

    public ResponseAction(zze adapterResponseInfo) {
        this.info = adapterResponseInfo;
    }

    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((AdResponseListener) obj).notifyError(this.info.a);
    }
}
