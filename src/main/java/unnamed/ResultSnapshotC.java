/*
 * Always updates the settings from the content_url_opted_out entry: Boolean.parseBoolean gives
 * true only for "true" in any letter case, and false for a missing entry or any other text.
 */
package unnamed;

import java.util.Map;

public final class ResultSnapshotC implements MapHandler {
    private final ResultHolderC settings;

    public ResultSnapshotC(ResultHolderC settings) {
        this.settings = settings;
    }

    @Override
    public final void handle(Map map) {
        boolean parseBoolean = Boolean.parseBoolean((String) map.get("content_url_opted_out"));
        settings.setContentUrlOptedOut(parseBoolean);
    }
}
