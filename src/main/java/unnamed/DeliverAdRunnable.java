/*
 * Runnable that passes one stored client event to the listener reached through the owner's event
 * dispatcher.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class DeliverAdRunnable implements Runnable {
    public final AdRequestOwner owner;
    public final zze clientEvent;
    public DeliverAdRunnable(AdRequestOwner owner, zze clientEvent) {
        this.owner = owner;
        this.clientEvent = clientEvent;
    }

    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is built.
        AdEventDispatcher.accessListener(owner.eventDispatcher).onEvent(clientEvent);

    }
}
