package unnamed;

/**
 * A class that represents settings related to session length.
 */
public final class SessionSettings {
    /**
     * Holds no state; the timeout is reached through the static getter.
     */
    public static final SessionSettings instance = new SessionSettings();

    private SessionSettings() {
    }

    /**
     * Gets the default session timeout, in seconds.
     */
    public static final int getDefaultAppEventsSessionTimeoutInSeconds() {
        // Fixed value; no configuration is consulted.
        return 60;
    }
}
