/*
 * Abstract holder of a static method that does nothing when called.
 */
package unnamed;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
