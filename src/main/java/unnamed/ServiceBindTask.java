/*
 * Task run once a service binder arrives. It turns the binder into the owner's interface through
 * its factory, stores it, fires the bound callback, clears the connecting flag, and then runs the
 * queued tasks in order.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

final class ServiceBindTask extends Task {
    final ServiceConnectionImpl owner;
    final IBinder binder;

    ServiceBindTask(ServiceConnectionImpl serviceConnectionImpl, IBinder binder) {
        this.owner = serviceConnectionImpl;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceOwner.setService(owner.owner, (IInterface) ServiceOwner.getInterfaceFactory(owner.owner).asInterface(binder));
        ServiceOwner.onServiceBound(owner.owner);
        ServiceOwner.setConnecting(owner.owner, false);
        for (Runnable r : (List<Runnable>) ServiceOwner.getPendingTasks(owner.owner)) {
            r.run();
        }
        // The queue is cleared only after the loop, so each queued task runs once.
        ServiceOwner.getPendingTasks(owner.owner).clear();
    }
}
