/*
 * Logs each Android bind callback for a ServiceOwner and hands the event to the owner's handler.
 * Connection and disconnection are then processed in posting order on that handler's thread, not
 * inside the system callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Posts service connection changes to the owner's handler.
 */
final class ServiceConnectionImpl implements ServiceConnection {

    final ServiceOwner serviceOwner;

    ServiceConnectionImpl(ServiceOwner base, ServiceOwnerMarker marker) {
        serviceOwner = base;
    }

    /**
     * 与服务连接成功
     */
    @Override
    public final void onServiceConnected(ComponentName serviceName, IBinder localBinder) {
        ServiceOwner.getLogger(serviceOwner).debug("ServiceConnectionImpl.onServiceConnected(%s)", serviceName);
        // The runnable receives this connection, which exposes serviceOwner, along with the
        // binder.
        serviceOwner.getHandler().post(new ServiceConnectedRunnable(this, localBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName servieceName) {
        ServiceOwner.getLogger(serviceOwner).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", servieceName);
        // Only this connection goes into the runnable, because a disconnect has no binder.
        serviceOwner.getHandler().post(new ServiceDisconnectedRunnable(this));
    }
}
