package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing the server (native) side of a binder IPC interface.
 */
public abstract class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF (16777215, the last user transaction code) are system transactions
        // such as ping or dump; unclaimed ones still fall through to handleTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // User codes must carry the matching interface token or enforceInterface throws,
            // rejecting parcels written for another interface.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }

    /**
     * Called for every transaction not consumed by Binder; return false for unknown codes.
     */
    protected abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2);
}
