/*
 * Single-method mapping from one Object to another Object.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
