/*
 * Static access to a context: get asks android.app.ActivityThread for the current application
 * through reflection on every call, and getContext prefers whatever init stored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The running application, for code that has no context at hand, and the context of the chosen
 * language that LanguageUtils sets (the application until it does).
 */
public final class AppContextHolder {

    /**
     * Held for the life of the process; init may be called any number of times and the last value
     * wins.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private AppContextHolder() {
    }

    public static Application get() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // A failure of the reflection becomes an unchecked IllegalStateException.
            throw new IllegalStateException("no application", e);
        }
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        // Falls back to get on every call until init has stored a non-null context.
        return context != null ? context : get();
    }
}
