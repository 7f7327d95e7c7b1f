/*
 * Shows toasts on the context from AppContextHolder, so no activity is needed. Toast.makeText
 * requires a thread with a Looper, normally the main thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * Toasts on the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(AppContextHolder.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(AppContextHolder.get(), text, Toast.LENGTH_LONG).show();
    }
}
