/*
 * Single-method predicate over an int, usable as a lambda target.
 */
package unnamed;

public interface IntCondition {
    boolean test(int value);
}
