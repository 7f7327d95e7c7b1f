/*
 * Receiving side of a Binder callback: incoming transactions become onIntentResult calls, which
 * subclasses implement. Only code 1 is decoded; it reads a Status and then a PendingIntent from
 * the parcel and passes both on. A failure while reading or inside the callback is rethrown as is,
 * checked exceptions included.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public abstract class Fido2CallbackStub extends RemoteStub2 implements Fido2Callbacks {
    public Fido2CallbackStub(){
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags){
        try {
            // Any other code returns false, which reports that this stub did not handle it.
            if(code == 1){
                // The read order must match the sender's write order: Status first, then
                // PendingIntent.
                Status status = (Status)ParcelHelper.readParcelable(data,Status.CREATOR);
                PendingIntent pi = (PendingIntent)ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                ParcelHelper.finishRead(data);
                this.onIntentResult(status,pi);
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself, so this throw statement is never reached at run
            // time.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public abstract void onIntentResult(Status status, @Nullable PendingIntent pendingIntent) throws RemoteException;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
