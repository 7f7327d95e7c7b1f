/*
 * Task like Runnable, except that run may throw any Exception.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws Exception;
}
