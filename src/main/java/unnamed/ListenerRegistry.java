/*
 * Holds process-wide listeners in static atomic references, so any thread sees the latest value
 * without locking. setListener replaces the primary listener and getPrimaryListener reads it back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry {
    /**
     * Starts empty, so getPrimaryListener returns null until setListener has run.
     */
    private static final AtomicReference primaryListener = new AtomicReference();
    private static final AtomicReference secondaryListener = new AtomicReference(null);
    /**
     * Starts false, and nothing in this class changes it.
     */
    static final AtomicBoolean isRegistered = new AtomicBoolean();

    static PrimaryListener getPrimaryListener() {
        return (PrimaryListener) primaryListener.get();
    }

    // Passes the stored value to the check; always returns null.
    static SecondaryListener getSecondaryListener() {
        NullChecks.requireNull(secondaryListener.get());
        return null;
    }

    public static void setListener(PrimaryListener primaryListener) {
        ListenerRegistry.primaryListener.set(primaryListener);
    }
}
