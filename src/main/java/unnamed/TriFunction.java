/*
 * Callback taking three untyped arguments and returning an untyped result.
 */
package unnamed;

public interface TriFunction extends BaseCallback {
    Object invoke(Object a, Object b, Object c);
}
