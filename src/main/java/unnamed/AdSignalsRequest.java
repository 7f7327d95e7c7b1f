/*
 * Immutable holder for a signal provider, a byte source, a signal cache and a boxed request id.
 * Callers start from SignalsBuilder via newBuilder, and the getters read the values back.
 */
package unnamed;

public final class AdSignalsRequest extends SignalsBase {
    private final SignalProvider signalProvider;
    private final ByteWrapper signalSource;
    private final SignalCache signalCache;
    private final Integer requestId;

    // the marker parameter is not used
    AdSignalsRequest(SignalProvider signalProvider, ByteWrapper signalSource, SignalCache signalCache, Integer requestId, ConstructorMarker marker) {
        this.signalProvider = signalProvider;
        this.signalSource = signalSource;
        this.signalCache = signalCache;
        this.requestId = requestId;
    }

    public static SignalsBuilder newBuilder() {
        return new SignalsBuilder(null);
    }

    public final SignalProvider getSignalProvider() {
        return signalProvider;
    }

    public final SignalCache getSignalCache() {
        return signalCache;
    }

    public final ByteWrapper getSignalSource() {
        return signalSource;
    }

    public final Integer requestId() {
        return requestId;
    }
}
