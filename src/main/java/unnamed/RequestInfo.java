/*
 * Immutable holder for one request's parameters, viewer and publisher signals, signal cache and
 * request id. Instances are made through builder, since the constructor is package-private and
 * takes a ConstructorMarker. Every field is final and its getter returns the stored reference
 * unchanged.
 */
package unnamed;

public final class RequestInfo extends RequestInfoBase {
    private final RequestParameters requestInfo;
    private final SignalCache sizeProvider;
    private final ByteWrapper viewerSignals;
    private final ByteWrapper publisherSignals;
    private final Integer requestId;

    RequestInfo(RequestParameters requestInfo, ByteWrapper viewerSignals, ByteWrapper publisherSignals, SignalCache sizeProvider, Integer requestId, ConstructorMarker unused) {
        this.requestInfo = requestInfo;
        this.viewerSignals = viewerSignals;
        this.publisherSignals = publisherSignals;
        this.sizeProvider = sizeProvider;
        this.requestId = requestId;
    }

    public static RequestInfoBuilder builder() {
        return new RequestInfoBuilder(null);
    }

    public final RequestParameters getRequestInfo() {
        return this.requestInfo;
    }

    public final SignalCache getSizeProvider() {
        return this.sizeProvider;
    }

    public final ByteWrapper getViewerSignals() {
        return this.viewerSignals;
    }

    public final ByteWrapper getPublisherSignals() {
        return this.publisherSignals;
    }

    public final Integer getRequestId() {
        return this.requestId;
    }

}
