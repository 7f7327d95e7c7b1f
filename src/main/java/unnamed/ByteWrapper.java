/*
 * Immutable wrapper around a SignalCache, built either from given bytes or from the output of
 * RandomBytes.generate.
 */
package unnamed;

public final class ByteWrapper {

    private final SignalCache delegate;

    /**
     * Private, so instances come only from the two static factories below.
     */
    private ByteWrapper(SignalCache signalCache) {
        this.delegate = signalCache;
    }

    public final int getSize() {
        return delegate.size();
    }

    public final byte[] toBytes(KeyAccess codecFactory) {
        return delegate.toByteArray();
    }

    public static ByteWrapper fromBytes(byte[] bytes, KeyAccess codecFactory) {
        return new ByteWrapper(SignalCache.copyOf(bytes));
    }

    /**
     * value goes to RandomBytes.generate, and that result is passed to SignalCache.copyOf.
     */
    public static ByteWrapper fromInt(int value) {
        return new ByteWrapper(SignalCache.copyOf(RandomBytes.generate(value)));
    }
}
