/*
 * Binder interface with one remote call that checks a request passed as an ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteRequestInterface extends IInterface {

    boolean checkRequest(ObjectWrapper wrapper) throws RemoteException;
}
