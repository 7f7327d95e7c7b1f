/*
 * Reads the test_mode_enabled entry. A missing or empty value leaves the holder untouched;
 * otherwise only the exact, case-sensitive string true enables test mode.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class ResultSnapshotD implements MapHandler {
    private final ResultHolderD holder;

    ResultSnapshotD(ResultHolderD holder) {
        this.holder = holder;
    }

    @Override
    public final void handle(Map map) {
        String str = (String) map.get("test_mode_enabled");
        if (!TextUtils.isEmpty(str)) {
            holder.setTestModeEnabled(str.equals("true"));
        }
    }
}
