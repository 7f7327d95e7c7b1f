/*
 * Wraps an AttestationResult and, on accept, hands it the stored EventTarget instead of the target
 * it was given, with the map passed through unchanged.
 */
package unnamed;

import java.util.Map;

final class MapForwarder implements AttestationResult {
    private final AttestationResult delegate;

    final EventTarget target;

    public MapForwarder(EventTarget target, AttestationResult delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    static AttestationResult getDelegate(MapForwarder forwarder) {
        return forwarder.delegate;
    }

    @Override
    public final void accept(Object target, Map forwardActions) {
        // A target that is not an AdOverlay makes this cast throw ClassCastException.
        AdOverlay ob = (AdOverlay) target;
        ((AttestationResult) delegate).accept(this.target, forwardActions);
    }
}
