/*
 * Binder interface with three callbacks: an integer error code, a LoadCallback2 event and a zze
 * option. Each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAdListener extends IInterface {

    void onErrorCode(int errorCode) throws RemoteException;

    void onEvent(LoadCallback2 callback) throws RemoteException;

    void setOption(zze option) throws RemoteException;
}
