/*
 * Client-side binder proxy. checkRequest writes the wrapped object as a binder interface into a
 * request parcel, performs transaction 2, reads one boolean from the reply and then recycles the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShouldDelayBannerRenderingProxy extends RemoteProxy implements RemoteRequestInterface {
    ShouldDelayBannerRenderingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean checkRequest(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeInterface(data, objectWrapper);
        Parcel reply = transactForReply(2, data);
        boolean isAttached = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return isAttached;
    }
}
