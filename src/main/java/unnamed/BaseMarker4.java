/*
 * Empty abstract class with no members, which only serves as a base type.
 */
package unnamed;

public abstract class BaseMarker4 {
}
