/*
 * Checks that a reference is null and throws ClassCastException if it is not.
 */
package unnamed;

public abstract class NullChecks {
    public static void requireNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }
}
