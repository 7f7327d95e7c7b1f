/*
 * Binder proxy for the lite SDK info interface: each call sends an empty request with a
 * transaction code and reads its answer from the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;

public final class LiteSdkInfoProxy extends RemoteProxy implements LiteSdkInfo {
    LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final AdapterCreator getAdapterCreator() throws RemoteException {
        Parcel createRequest = createRequest();
        Parcel transactForReply = transactForReply(2, createRequest);
        // The strong binder is turned into an AdapterCreator through asInterface, and the reply is
        // recycled only after it has been read.
        AdapterCreator iObjectWrapper = AdapterCreatorStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return iObjectWrapper;
    }

    @Override
    public final zzen getLiteSdkVersion() throws RemoteException {
        Parcel createRequest = createRequest();
        Parcel transactForReply = transactForReply(1, createRequest);
        // The version is read through zzen's CREATOR before the reply parcel is recycled, because
        // the reply must not be used after that.
        zzen version = (zzen) ParcelUtils.readParcelable(transactForReply, zzen.CREATOR);
        transactForReply.recycle();
        return version;
    }
}
