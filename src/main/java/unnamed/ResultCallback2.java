/*
 * Binder callback delivering a NativeCustomTemplateAd; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {
    void onResult(NativeCustomTemplateAd ad) throws RemoteException;
}
