/*
 * Decodes incoming binder transactions for the IGmsCallbacks interface and routes them to three
 * abstract callbacks that subclasses implement. The descriptor passed to the base constructor
 * names the interface. dispatchTransaction reads each call's arguments from the request parcel in
 * a fixed order, runs the enforceNoDataAvail helper, calls the matching method and only then
 * writes a no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzk;

public abstract class GmsCallbacksStub extends BinderStub implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        try {
            // Code 1 goes to onPostInitComplete, 2 to zzb and 3 to zzc; any other code returns
            // false without touching either parcel, leaving it unhandled here.
            if (i != 1) {
                if (i == 2) {
                    int readInt = parcel.readInt();
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    // The helper runs after the last argument is read and before the callback, so
                    // it sees the request parcel fully consumed.
                    ParcelHelper.enforceNoDataAvail(parcel);
                    zzb(readInt, bundle);
                } else if (i != 3) {
                    return false;
                } else {
                    int readInt = parcel.readInt();
                    IBinder binder = parcel.readStrongBinder();
                    zzk info = (zzk) ParcelHelper.readParcelable(parcel, zzk.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    zzc(readInt, binder, info);
                }
            } else {
                int readInt = parcel.readInt();
                IBinder binder = parcel.readStrongBinder();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onPostInitComplete(readInt, binder, bundle);
            }
            // Reached only when the callback returned normally; a thrown callback skips the reply.
            parcel2.writeNoException();
            return true;
        } catch (Throwable t) {
            // Any throwable, including a checked RemoteException from a callback, leaves unchanged
            // rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public abstract void onPostInitComplete(int p0, @NonNull IBinder p1, @NonNull Bundle p2) throws RemoteException;

    @Override
    public abstract void zzb(int p0, @NonNull Bundle p1) throws RemoteException;

    @Override
    public abstract void zzc(int p0, IBinder p1, zzk p2) throws RemoteException;

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
