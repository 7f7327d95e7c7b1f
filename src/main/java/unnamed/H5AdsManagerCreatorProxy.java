/*
 * Client-side binder proxy for the manager-creator interface. createManager writes its arguments
 * into a request parcel and runs transaction 1. It turns the returned binder into an H5AdsManager:
 * the local object when the service is in the same process, a new H5AdsManagerProxy otherwise, or
 * null when no binder comes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsManagerCreatorProxy extends RemoteProxy implements H5AdsManagerCreator {
    H5AdsManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }

    @Override
    public final H5AdsManager createManager(ObjectWrapper objectWrapper, BinderArgument argument, int i, ClientOptions clientOptions) throws RemoteException {
        Parcel request = createRequest();
        ParcelUtils.writeInterface(request, objectWrapper);
        ParcelUtils.writeInterface(request, argument);
        // Written between the argument and the client options, so the order of writes must match
        // what the remote side reads.
        request.writeInt(241806000);
        ParcelUtils.writeInterface(request, clientOptions);
        Parcel reply = transactForReply(1, request);
        IBinder result = reply.readStrongBinder();
        H5AdsManager manager;
        if (result == null) {
            manager = null;
        } else {
            // queryLocalInterface returns a non-null object only when the binder lives in this
            // process, which avoids wrapping a local object in a proxy.
            IInterface queryLocalInterface = result.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            if (queryLocalInterface instanceof H5AdsManager) {
                manager = (H5AdsManager) queryLocalInterface;
            } else {
                manager = new H5AdsManagerProxy(result);
            }
        }
        // The binder has already been read out, so the reply can be recycled before returning.
        reply.recycle();
        return manager;
    }
}
