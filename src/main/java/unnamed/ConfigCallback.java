/*
 * Binder callback interface that receives a NativeCustomTemplateAd together with a string; its
 * calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigCallback extends IInterface {
    void onConfigResult(NativeCustomTemplateAd ad, String str) throws RemoteException;
}
