package unnamed;

/**
 * <p>
 * Accepts a {@link ResultPayload} and does nothing further with it.
 */
public final class EventSink implements PayloadHandler {
    @Override
    public final void handle(Object obj, PayloadContext context) {
        // Throws ClassCastException for non-ResultPayload input; otherwise does nothing.
        ResultPayload payload = (ResultPayload) obj;
    }
}
