package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for code that has none at hand. LanguageUtils sets it to a context
 * wrapped in the chosen language; until then it is the running application.
 */
public final class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context get() {
        if (context == null) {
            context = currentApplication();
        }
        return context;
    }

    public static Context getContext() {
        return get();
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
