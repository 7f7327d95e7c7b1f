package unnamed;

/**
 * A factory that provides an instance of T; usable wherever a {@link Provider2} is asked for.
 */
public interface Supplier<T> extends Provider2<T> {
}
