/*
 * Mirrors chosen SharedPreferences keys into a JSONObject. start records the keys, registers for
 * change callbacks and replays each key once, so the snapshot begins with current values; later
 * changes update or remove single entries.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPrefsCollector implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final JSONObject snapshot = new JSONObject();
    private List watchedKeys;

    SharedPrefsCollector() {
    }

    final void start(SharedPreferences sharedPreferences, List list) {
        // Set before registering because every callback reads watchedKeys; the caller's list is
        // kept as it is, not copied.
        this.watchedKeys = list;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            onSharedPreferenceChanged(sharedPreferences, (String) it.next());
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, @Nullable String key) {
        // Null keys and keys not in the list are ignored, and a callback that comes before start
        // throws NullPointerException here.
        if (key != null && this.watchedKeys.contains(key)) {
            try {
                Map<String, ?> all = sharedPreferences.getAll();
                // A missing or removed value drops its entry; a JSONException from put is reported
                // rather than thrown.
                if (all.get(key) == null) {
                    this.snapshot.remove(key);
                } else {
                    this.snapshot.put(key, all.get(key));
                }
            } catch (JSONException e) {
                ErrorReporter2.getErrorTracker().report(e, "InspectorSharedPreferenceCollector.onSharedPreferenceChanged");
            }
        }
    }

    /**
     * Returns the live object that later callbacks keep changing.
     */
    public final JSONObject getSnapshot() throws JSONException {
        return this.snapshot;
    }
}
