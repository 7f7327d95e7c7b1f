/*
 * Client-side binder proxy for IUnconfirmedClickListener that writes each call into a parcel and
 * sends it with transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickListenerProxy extends RemoteProxy implements UnconfirmedClickListener {
    UnconfirmedClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickCancelled() throws RemoteException {
        // Transaction code 2 adds no arguments to the request, while code 1 below appends the
        // string.
        transactVoid(2, createRequest());
    }

    @Override
    public final void onUnconfirmedClickReceived(String str) throws RemoteException {
        Parcel createRequest = createRequest();
        createRequest.writeString(str);
        transactVoid(1, createRequest);
    }
}
