/*
 * A thin wrapper over one private SharedPreferences file. Every write is applied asynchronously,
 * and every read falls back to a default when the key is missing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file of the app's settings. getInstance() without a name is the
 * "spUtils" file. A missing key reads as "", -1 or false unless the caller gives its own default.
 */
public final class CacheStore {
    private final SharedPreferences sp;

    private CacheStore(String spName) {
        sp = AppContextHolder.get().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static CacheStore getInstance() {
        return getInstance("");
    }

    /** The context keeps one SharedPreferences per name, so every instance of a name shares it. */
    public static CacheStore getInstance(String spName) {
        // Null, empty and all-blank names all map to the same "spUtils" file.
        if (spName == null || spName.trim().isEmpty()) spName = "spUtils";
        return new CacheStore(spName);
    }

    public void put(String key, String value) {
        // With apply, later reads of the same preferences see the value at once, while the disk
        // write finishes in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        // Reading a key that was stored as another type throws ClassCastException; the default is
        // not returned in that case.
        return sp.getString(key, defValue);
    }

    public int getInt(String key) {
        // -1 is returned for a missing key, so a stored -1 cannot be told apart from an absent
        // one.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
