package unnamed;

/**
 * <p>
 * Accepts a {@link ResultPayload} and does nothing further with it.
 */
public final class ResultConsumer implements PayloadConsumer {
    public final ResultSource sourceHandler;

    /**
     * The value argument is ignored.
     */
    public ResultConsumer(ResultSource source, long value) {
        this.sourceHandler = source;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for non-ResultPayload input; otherwise nothing
        // happens.
        ResultPayload payload = (ResultPayload) obj;
    }
}
