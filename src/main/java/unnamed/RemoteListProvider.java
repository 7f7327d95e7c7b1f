/*
 * Binder interface that exposes an identifier and an item list; either call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteListProvider extends IInterface {
    String getIdentifier() throws RemoteException;

    List getItems() throws RemoteException;
}
