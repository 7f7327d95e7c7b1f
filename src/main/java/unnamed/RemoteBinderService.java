/*
 * Binder interface with one remote call that takes three wrapped objects and an int and returns an
 * IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBinderService extends IInterface {
    IBinder getRemoteBinder(ObjectWrapper firstWrapper, ObjectWrapper secondWrapper, ObjectWrapper thirdWrapper, int value) throws RemoteException;
}
