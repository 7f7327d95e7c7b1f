/*
 * Runnable that, when run, resolves the owner's target through AdServiceLocator and delivers the
 * stored event to it.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ListenerNotifyRunnable implements Runnable {
    public final AdListenerHolder owner;

    public final zze event;

    public ListenerNotifyRunnable(AdListenerHolder adListenerHolder, zze event) {
        this.owner = adListenerHolder;
        this.event = event;
    }

    @Override
    public final void run() {
        // The target is resolved at run time, not at construction.
        AdServiceLocator.resolve(this.owner.target).onEvent(this.event);
    }
}
