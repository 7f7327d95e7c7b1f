/*
 * Binder interface through which an AdEvent is delivered; onEvent may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {
    void onEvent(AdEvent adEvent) throws RemoteException;
}
