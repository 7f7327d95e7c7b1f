/*
 * On each result, casts the received object to ParcelConsumer and passes it the client fixed at
 * construction; any other argument type throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdParcelDispatcher implements ResultListener2 {
    public final zzs client;

    public AdParcelDispatcher(zzs passbackClient) {
        this.client = passbackClient;
    }

    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((ParcelConsumer) obj).accept(this.client);
    }
}
