/*
 * Binder-facing interface in which every method may throw RemoteException. It looks up a view by
 * string key, stores a view under a key, passes views to several setters (one of them with a
 * position), registers a nullable callback and destroys the service. Views travel as
 * ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface IAdRequestService extends IInterface {
    ObjectWrapper findView(String key) throws RemoteException;

    void destroy() throws RemoteException;

    void setView(ObjectWrapper view) throws RemoteException;

    void putView(String key, ObjectWrapper view) throws RemoteException;

    void setTargetView(ObjectWrapper view) throws RemoteException;

    void setCallback(@Nullable NativeViewCallback callback) throws RemoteException;

    void setContentView(ObjectWrapper view) throws RemoteException;

    void setOptionalView(@Nullable ObjectWrapper view) throws RemoteException;

    void setViewWithPosition(ObjectWrapper view, int position) throws RemoteException;
}
