/*
 * Declares a source of an untyped value that also reports whether it has been initialized.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();

    boolean isInitialized();
}
