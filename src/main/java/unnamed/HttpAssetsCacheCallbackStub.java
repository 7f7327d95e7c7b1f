/*
 * Binder stub that turns incoming transactions into calls on the abstract onAsset. The interface
 * descriptor string is handed to the base stub. Transaction code 1 carries one typed
 * ParcelFileDescriptor, which is read from the parcel and passed on. Any other code returns false,
 * so the transaction counts as not handled here. Subclasses supply onAsset.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class HttpAssetsCacheCallbackStub extends BaseStub2 implements HttpCacheCallback {

    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int flags) {
        try {
            if(i != 1)
                return false;
            ParcelFileDescriptor parcelfiledescriptor = (ParcelFileDescriptor)ParcelUtils.readTypedObject(parcel, ParcelFileDescriptor.CREATOR);
            // The parcel is passed to ParcelUtils.enforceNoDataAvail after the descriptor is read,
            // and before onAsset runs.
            ParcelUtils.enforceNoDataAvail(parcel);
            onAsset(parcelfiledescriptor);
            return true;
        } catch (Throwable thrown) {
            // Whatever onAsset or the parcel reads throw, including a checked RemoteException, is
            // rethrown unchanged instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public abstract void onAsset(ParcelFileDescriptor descriptor) throws RemoteException;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
