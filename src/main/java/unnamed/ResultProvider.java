package unnamed;

/**
 * Supplies a result as a future rather than a ready value.
 */
public abstract class ResultProvider {
    /**
     * Returns the result.
     *
     * @return the result future
     */
    public abstract ListenableFuture createResult();
}
