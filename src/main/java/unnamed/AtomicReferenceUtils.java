/*
 * Atomically fills an AtomicReference only while it is still empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceUtils
{
    /**
     * Retries the null-to-newValue swap for as long as the reference reads null; returns true only
     * if this call stored newValue, otherwise false once any value is present.
     */
    public static boolean setIfAbsent(AtomicReference ref, Object expected, Object newValue)
    {
        do {
            if (ref.compareAndSet(null, newValue)) {
                return true;
            }
        } while (ref.get() == null);
        return false;
    }
}
