package unnamed;

/**
 * Read-only access to a message's media ad fields: width, height, muted and click-to-expand.
 */
public interface MediaAdInfo extends MessageLiteOrBuilder {
    int getWidth();

    int getHeight();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean isMuted();

    boolean isClickToExpand();
}
