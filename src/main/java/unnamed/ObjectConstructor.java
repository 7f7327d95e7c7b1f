/*
 * Single-method interface that creates an object on demand; construct() returns it typed as a
 * plain Object.
 */
package unnamed;

public interface ObjectConstructor {
    Object construct();
}
