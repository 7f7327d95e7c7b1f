/*
 * Binder interface for receiving a list; delivery may raise RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListResultCallback extends IInterface {
    void deliverList(List list) throws RemoteException;
}
