/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public abstract class Util {
    public static void noOp() {
    }
}
