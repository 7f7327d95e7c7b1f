/*
 * Supplies the string stored in shared preferences under "flag_configuration", or "{}" when that
 * key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FlagConfigSource implements ValueSupplier2 {
    public final SharedPreferences preferences;

    public FlagConfigSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object getValue() {
        return preferences.getString("flag_configuration", "{}");
    }
}
