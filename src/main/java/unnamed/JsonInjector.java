/*
 * Single-method contract that takes a receiver object and returns nothing.
 */
package unnamed;

public interface JsonInjector {
    void inject(Object receiver);
}
