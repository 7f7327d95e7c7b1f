package unnamed;

/**
 * A {@code ThrowingConsumer2} operates on a single input argument and can throw an {@code Exception}.
 *
 * @param <T> the type of the input argument to the operation
 */
public interface ThrowingConsumer2<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     * @throws Exception if an error occurs
     */
    void accept(T t) throws Exception;
}
