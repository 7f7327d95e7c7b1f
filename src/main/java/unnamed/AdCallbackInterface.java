/*
 * Defines a Binder-style interface with one remote notification call, which can throw
 * RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface extends IInterface {
    void notifyFinished() throws RemoteException;
}
