package unnamed;

/**
 * Adds no members to kotlin.Function.
 */
public interface Callback extends kotlin.Function<Object> {
}
