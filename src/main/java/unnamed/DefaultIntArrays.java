package unnamed;

/**
 * Default int arrays utility class.
 */
public abstract class DefaultIntArrays {

    /**
     * Returns a new one-element array each call, so callers may change it.
     */
    public static int[] defaultIntArray() {
        return new int[] {
            1
        };
    }
}
