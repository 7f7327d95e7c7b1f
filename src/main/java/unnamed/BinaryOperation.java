/*
 * Callback that takes two untyped arguments and returns one result.
 */
package unnamed;

public interface BinaryOperation extends BaseCallback {
    Object invoke(Object first, Object second);
}
