/*
 * Parses tx, ty and td from a message map as ints and records them as one touch on the receiver's
 * session touch tracker.
 */
package unnamed;

import java.util.Map;

public final class TouchParamsHandler implements AttestationResult {
    @Override
    public final void handle(Object obj, Map map) {
        GmsgReceiver receiver = (GmsgReceiver) obj;
        AttestationResult attestationResult = AttestationConstants.DEFAULT;
        String txParam = (String) map.get("tx");
        String tyParam = (String) map.get("ty");
        String tdParam = (String) map.get("td");
        // A missing or non-numeric value makes parseInt throw, so the whole touch is dropped with
        // a warning; "120", "45" and "3" record (120, 45, 3).
        try {
            int x = Integer.parseInt(txParam);
            int y = Integer.parseInt(tyParam);
            int td = Integer.parseInt(tdParam);
            SessionConfig sessionConfig = receiver.getSessionConfig();
            // With no session config, the parsed touch is dropped without a warning.
            if (sessionConfig != null) {
                sessionConfig.getTouchTracker().recordTouch(x, y, td);
            }
        } catch (NumberFormatException e) {
            AdLog.warn("Could not parse touch parameters from gmsg.");
        }
    }
}
