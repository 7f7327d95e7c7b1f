/*
 * Callback interface built on IInterface with success, nullable result and completion hooks, each
 * of which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface AdCallbackListener extends IInterface {
    void onSuccess(ObjectWrapper objectWrapper) throws RemoteException;

    void onResult(@Nullable ObjectWrapper objectWrapper) throws RemoteException;

    void onCompleted() throws RemoteException;
}
