/*
 * Binder stub for the ongoing SMS request callback. Transaction code 1 is unpacked into a Status
 * and a received flag, which are then forwarded to the abstract onOngoingSmsResult that subclasses
 * implement. Any throwable raised along the way is rethrown without being wrapped.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class OngoingSmsRequestStub extends BinderStub implements OngoingSmsRequestCallback {
    public OngoingSmsRequestStub() {
        super("com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int action, Parcel data, Parcel reply, int flags) {
        try {
            // Every other code returns false, which leaves the transaction unhandled here.
            if (action != 1) return false;
            // The read order must match the sender's write order: first the typed Status, then the
            // int flag.
            Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
            // The flag travels as an int, and any nonzero value counts as true.
            boolean received = data.readInt() != 0;
            ParcelHelper.enforceNoDataAvail(data);
            onOngoingSmsResult(status, received);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public abstract void onOngoingSmsResult(Status status, boolean received) throws RemoteException;

    // Rethrows the callback's checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
