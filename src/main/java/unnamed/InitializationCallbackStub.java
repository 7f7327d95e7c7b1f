/*
 * Binder receiving side of a callback that hands a list of results to deliverList, which
 * subclasses implement. asInterface turns a binder into a ListResultCallback, preferring an
 * in-process object and otherwise wrapping the binder in a proxy. dispatchTransaction unpacks
 * incoming calls and forwards them to deliverList.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbnn;

import java.util.List;

public abstract class InitializationCallbackStub extends BaseStub2 implements ListResultCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    /**
     * A null binder gives null, and a binder whose local interface is already a ListResultCallback
     * is returned as it is, with no proxy.
     */
    public static ListResultCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
            return localInterface instanceof ListResultCallback ? (ListResultCallback)localInterface : new InitializationCallbackProxy(binder);
        }
    }

    @Override
    public abstract void deliverList(List results) throws RemoteException;

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
            // Only transaction code 1 is handled; any other code returns false to report it as
            // unhandled.
            if (code == 1) {
                List results = data.createTypedArrayList(zzbnn.CREATOR);
                ParcelUtils.finishReading(data);
                this.deliverList(results);
                reply.writeNoException();
                return true;
            } else {
                return false;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, because this
            // method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
