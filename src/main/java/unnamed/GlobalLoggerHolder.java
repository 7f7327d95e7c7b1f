/*
 * Holds a process-wide ClientLogger in a volatile field that starts as a DefaultClientLogger built
 * with null.
 */
package unnamed;

public abstract class GlobalLoggerHolder {
    private static final ClientLogger NO_OP_LOGGER = new DefaultClientLogger(null);

    private static volatile ClientLogger logger = NO_OP_LOGGER;

    public static ClientLogger getLogger() {
        return logger;
    }
}
