/*
 * Logs the map's "string" entry at info level; a missing entry is logged as the text null.
 */
package unnamed;

import java.util.Map;

final class LogMessageHandler implements AttestationResult {
    @Override
    public final void handle(Object obj, Map map) {
        AdLog.info("Received log message: ".concat(String.valueOf((String) map.get("string"))));
    }
}
