/*
 * Logs each Android bind callback for a RemoteServiceManager and then posts the work to the
 * owner's handler. Connect and disconnect are therefore handled on that handler's thread, not
 * inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Posts service connection changes to the owner's handler.
 */
final class ServiceBinderConnection implements ServiceConnection {
    final RemoteServiceManager owner;

    ServiceBinderConnection(RemoteServiceManager base, RemoteServiceManagerMarker marker) {
        owner = base;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        RemoteServiceManager.getLogger(owner).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The runnable captures this connection, which exposes owner, together with the new
        // binder.
        owner.getHandler().post(new BinderConnectedRunnable(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName serviceName) {
        RemoteServiceManager.getLogger(owner).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", serviceName);
        // No binder is passed here. The runnable gets only this connection.
        owner.getHandler().post(new BinderDisconnectedRunnable(this));
    }
}
