/*
 * Callback receiving one untyped result; calls may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultListener2 {
    void onResult(Object result) throws RemoteException;
}
