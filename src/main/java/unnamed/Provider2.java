/*
 * Single-method supplier interface, usable as the target of a lambda.
 */
package unnamed;

/**
 * Provides an instance of T.
 */
public interface Provider2<T> {
    T get();
}
