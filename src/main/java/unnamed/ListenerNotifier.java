/*
 * Delivers one event id to every listener in a copy-on-write set, handing each listener entry the
 * same invoker.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventId;
    public final Consumer invoker;

    public ListenerNotifier(CopyOnWriteArraySet copyOnWriteArraySet, int i, Consumer invoker) {
        this.listeners = copyOnWriteArraySet;
        this.eventId = i;
        this.invoker = invoker;
    }

    @Override
    public final void run() {
        // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed during
        // delivery do not affect this run and cannot cause a ConcurrentModificationException.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ListenerEntry) iterator.next()).invoke(this.eventId, this.invoker);
        }
    }
}
