/*
 * Abstract base whose subclasses supply a Throwable through getThrowable.
 */
package unnamed;

public abstract class ErrorSupplier {
    protected abstract Throwable getThrowable();

    protected ErrorSupplier() {
    }
}
