/*
 * Listens for events and, when DeferredEventHandler.shouldRun accepts the map for its owner,
 * queues a DeferredEventRunnable on the owner's executor.
 */
package unnamed;

import java.util.Map;

final class DeferredEventListener implements AttestationResult {
    final DeferredEventHandler owner;

    DeferredEventListener(DeferredEventHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void zza(Object obj, Map map) {
        // The event object is not consulted; only the map decides.
        if (!DeferredEventHandler.shouldRun(this.owner, map)) {
            return;
        }
        DeferredEventHandler.executorOf(this.owner).execute(new DeferredEventRunnable(this));
    }
}
