/*
 * Binder interface with one remote call that takes three wrapped objects and returns an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ProxyCreator extends IInterface {
    IBinder createProxy(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;
}
