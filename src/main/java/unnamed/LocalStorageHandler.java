/*
 * Takes the JSON object text in the "args" entry of a message map and writes each of its top-level
 * key-value pairs into the default SharedPreferences of the AdOverlay's context. Parse failures
 * are reported to the runtime's error reporter instead of being thrown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class LocalStorageHandler implements GmsgHandler {
    @Override
    public final void handle(Object o, Map map) {
        // The first argument must be an AdOverlay, or this cast throws ClassCastException.
        AdOverlay adOverlay = (AdOverlay) o;
        String str = (String) map.get("args");
        try {
            JSONObject jSONObject = new JSONObject(str);
            Iterator<String> keys = jSONObject.keys();
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(adOverlay.getContext()).edit();
            while (keys.hasNext()) {
                String next = keys.next();
                Object obj = jSONObject.get(next);
                if (obj instanceof Integer) {
                    edit.putInt(next, ((Integer) obj).intValue());
                } else if (obj instanceof Long) {
                    edit.putLong(next, ((Long) obj).longValue());
                } else if (obj instanceof Double) {
                    // SharedPreferences has no double setter, so JSON decimals are narrowed to
                    // float and may lose precision.
                    edit.putFloat(next, (float) ((Double) obj).doubleValue());
                } else if (obj instanceof Float) {
                    edit.putFloat(next, ((Float) obj).floatValue());
                } else if (obj instanceof Boolean) {
                    edit.putBoolean(next, ((Boolean) obj).booleanValue());
                } else if (obj instanceof String) {
                    // Values of any other type, such as nested objects, arrays or JSON null, are
                    // skipped without error.
                    edit.putString(next, (String) obj);
                }
            }
            // apply runs only after every key is processed, so a JSONException partway through
            // leaves all earlier puts unsaved.
            edit.apply();
        } catch (JSONException e) {
            AdsRuntime.getErrorReporter().report(e, "GMSG write local storage KV pairs handler");
        }
    }
}
