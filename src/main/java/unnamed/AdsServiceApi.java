/*
 * Remote interface for an ads service: callers set an app id, a zze request, an at0 wrapper and a
 * Listener, and any call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdsServiceApi extends IInterface {

    void setAppId(String appId) throws RemoteException;

    void setAdRequest(zze request) throws RemoteException;

    void setContextWrapper(at0 wrapper) throws RemoteException;

    void setListener(Listener listener) throws RemoteException;
}
