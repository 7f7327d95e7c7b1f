/*
 * Decodes incoming binder transactions for the signals callback interface and forwards them to
 * abstract handlers that subclasses implement. Code 1 carries a signals string, code 2 an error
 * string and code 3 a parcelable error object. Each is read, the parcel goes through
 * ParcelUtils.verifyFullRead, the handler runs, and a no-exception reply is written. Any other
 * code returns false, marking the transaction as not handled here.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class SignalsCallbackStub extends BaseStub2 implements SignalsCallback {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String signals = data.readString();
                ParcelUtils.verifyFullRead(data);
                onSignalsReady(signals);
                // The handler runs before writeNoException, so a RemoteException it throws leaves
                // dispatchTransaction instead of being written to the reply.
                reply.writeNoException();
                return true;
            case 2:
                String error = data.readString();
                ParcelUtils.verifyFullRead(data);
                onSignalsFailed(error);
                reply.writeNoException();
                return true;
            case 3:
                zze errorInfo = (zze) ParcelUtils.readTypedParcelable(data, zze.CREATOR);
                ParcelUtils.verifyFullRead(data);
                onAdError(errorInfo);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    @Override
    public abstract void onSignalsReady(String signals) throws RemoteException;

    @Override
    public abstract void onSignalsFailed(String error) throws RemoteException;

    @Override
    public abstract void onAdError(zze errorInfo) throws RemoteException;
}
