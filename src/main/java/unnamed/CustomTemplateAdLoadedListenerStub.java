/*
 * Receives the loaded-listener binder transaction for a custom template ad and hands the decoded
 * ad to the abstract onResult. A subclass supplies onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdLoadedListenerStub extends BaseStub2 implements ResultCallback2 {

    /**
     * Returns null for a null binder. It returns the local object directly when the binder lives
     * in this process and implements ResultCallback2. Otherwise it wraps the remote binder in a
     * CustomTemplateAdLoadedListenerProxy.
     */
    public static ResultCallback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof ResultCallback2) {
            return (ResultCallback2) queryLocalInterface;
        }
        return new CustomTemplateAdLoadedListenerProxy(iBinder);
    }

    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        try {
            // Only transaction code 1 is handled. Returning false for any other code leaves the
            // transaction unhandled.
            if (i != 1) {
                return false;
            }
            IBinder binder = parcel.readStrongBinder();
            CustomTemplateAd ad;
            // A null binder in the parcel becomes a null ad. A non-null binder becomes either the
            // in-process CustomTemplateAd or a proxy around the remote one.
            if (binder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                ad = queryLocalInterface instanceof CustomTemplateAd ? (CustomTemplateAd) queryLocalInterface : new CustomTemplateAdProxy(binder);
            }
            // Checked before onResult runs, so a malformed parcel is rejected before the subclass
            // sees the ad.
            ParcelHelper.assertFullyRead(parcel);
            onResult(ad);
            parcel2.writeNoException();
            return true;
        } catch (Throwable thrown) {
            // Any throwable, including a RemoteException from onResult, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public abstract void onResult(CustomTemplateAd ad) throws RemoteException;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
