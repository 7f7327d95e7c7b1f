/*
 * Client-side binder proxy base: subclasses get a request parcel that already starts with the
 * interface token, fill it, and pass it to transactVoid. transactVoid sends it to the remote
 * binder, rethrows any exception the remote side reported, and then recycles both the request and
 * reply parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppSetServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected AppSetServiceProxy(IBinder binder, String descriptor) {
        remote = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final void transactVoid(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(1, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // The caller's request parcel is recycled here too, so it must not be used after this
            // call returns.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
