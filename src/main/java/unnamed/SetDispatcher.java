/*
 * ListenerSet over the given set that tells listeners they started or stopped. Each listener
 * handed over by forEachListener is cast to StartStopListener.
 */
package unnamed;

import java.util.Set;

public final class SetDispatcher extends ListenerSet {
    public SetDispatcher(Set set) {
        super(set);
    }

    public final void notifyStarted() {
        forEachListener(listener -> ((StartStopListener) listener).onStarted());
    }

    public final void notifyStopped() {
        forEachListener(listener -> ((StartStopListener) listener).onStopped());
    }
}
