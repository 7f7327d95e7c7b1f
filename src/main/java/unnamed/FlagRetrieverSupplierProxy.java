/*
 * Client-side binder proxy that sends a FlagRetriever to the remote flag retriever supplier
 * interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagRetrieverSupplierProxy extends RemoteProxy implements IInterface {
    FlagRetrieverSupplierProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    public final void setFlagConfig(FlagRetriever retriever) throws RemoteException {
        Parcel createRequest = createRequest();
        // Writes the retriever into the request parcel, then sends it as transaction code 1
        // through transactVoid.
        ParcelUtils.zzf(createRequest, retriever);
        transactVoid(1, createRequest);
    }
}
