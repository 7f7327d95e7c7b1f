/*
 * Reads and writes string values in the app-private "cu_auth" shared preferences, printing and
 * swallowing any exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class CuAuthPrefs {
    public static String readAuthValue(Context context, String name) {
        String r = "";
        try {
            // A missing key and a failed read both return the empty string, so callers cannot tell
            // them apart.
            return context.getSharedPreferences("cu_auth", Context.MODE_PRIVATE).getString(name, r);
        } catch (Exception e) {
            e.printStackTrace();
            return r;
        }
    }

    public static void writeAuthValue(Context context, String name, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("cu_auth", Context.MODE_PRIVATE).edit();
            edit.putString(name, value);
            // commit writes synchronously, and its boolean success result is ignored.
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
