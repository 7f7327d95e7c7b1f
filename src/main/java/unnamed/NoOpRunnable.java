/*
 * A single shared Runnable whose run does nothing.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }

    /**
     * A private constructor keeps the static instance the only one.
     */
    private NoOpRunnable() {
    }
}
