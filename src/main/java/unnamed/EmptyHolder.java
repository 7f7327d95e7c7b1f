/*
 * Holds no state or behavior; its package-private constructor limits instantiation to this
 * package.
 */
package unnamed;

public final class EmptyHolder {
    EmptyHolder() {
    }
}
