/*
 * Sends an ad-inspector-closed event, with its error, to the listener behind the IBinder given at
 * construction. The error is written into a new request parcel, which transactVoid sends as
 * transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdInspectorClosedListenerProxy extends RemoteProxy implements AdInspectorListener {
    AdInspectorClosedListenerProxy(IBinder iBinder){
        super(iBinder,"com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(zze adInspectorError) throws RemoteException{
        Parcel parcel1 = this.createRequest();
        ParcelUtils.writeParcelable(parcel1,adInspectorError);
        this.transactVoid(1,parcel1);
    }
}
