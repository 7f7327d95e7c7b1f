/*
 * Injects a stored JSONObject into a target JSON object under the cache_state key. A JSONException
 * from the put is logged and swallowed, so inject does not throw it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateJsonWriter implements JsonInjector {
    private final JSONObject cacheState;

    public CacheStateJsonWriter(JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void inject(Object target) {
        // The target must be a JSONObject; any other type fails here with a ClassCastException
        // before the try block.
        JSONObject json = (JSONObject) target;
        try {
            json.put("cache_state", this.cacheState);
        } catch (JSONException unused) {
            Logger2.log("Unable to get cache_state");
        }
    }
}
