/*
 * Proxy for a remote work-manager helper. Each method writes its arguments into a new request
 * parcel in a fixed order and sends it under its own transaction code. initialize uses code 2 and
 * reads no reply, while enqueueWork uses code 1 and scheduleOfflineBuffering code 3, and each of
 * those reads a boolean from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class WorkManagerUtilProxy extends RemoteProxy implements WorkManagerApi {

    WorkManagerUtilProxy(IBinder remote){
        super(remote,"com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void initialize(at0 context) throws RemoteException{
        Parcel parcel0 = this.createRequest();
        ParcelUtils.writeStrongInterface(parcel0,context);
        this.transactVoid(2,parcel0);
    }

    @Override
    public final boolean enqueueWork(at0 context, String name, String string) throws RemoteException{
        Parcel parcel0 = this.createRequest();
        // The write order must match the remote side's read order: context, then name, then
        // string.
        ParcelUtils.writeStrongInterface(parcel0,context);
        parcel0.writeString(name);
        parcel0.writeString(string);
        Parcel parcel1 = this.transactForReply(1,parcel0);
        boolean b = ParcelUtils.readBoolean(parcel1);
        // The reply is recycled only after its boolean has been read; reading after recycle is not
        // valid.
        parcel1.recycle();
        return b;
    }


    @Override
    public final boolean scheduleOfflineBuffering(at0 context, com.google.android.gms.ads.internal.offline.buffering.zza param) throws RemoteException{
        Parcel parcel0 = this.createRequest();
        ParcelUtils.writeStrongInterface(parcel0,context);
        ParcelUtils.writeParcelable(parcel0,param);
        Parcel parcel1 = this.transactForReply(3,parcel0);
        boolean b = ParcelUtils.readBoolean(parcel1);
        parcel1.recycle();
        return b;
    }
}
