/*
 * Sets a launcher badge by broadcasting a count-update intent that names the app's own launcher
 * activity. isBadgeCounterSupported checks that some receiver listens for the action and that a
 * launcher activity exists. applyCount sends the intent and returns quietly when no launcher
 * activity exists.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The app icon's badge number, for launchers that take it by the common badge broadcast.
 */
public final class BadgeCounter {
    static final String ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeCounter() {
    }

    public static boolean isBadgeCounterSupported(Context context) {
        // Flags 0 adds no extra match filtering; an empty list means no installed receiver handles
        // the action.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(new Intent(ACTION), 0);
        return receivers != null && !receivers.isEmpty() && launcher(context) != null;
    }

    public static void applyCount(Context context, int count) {
        ComponentName launcher = launcher(context);
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        // Negative counts are clamped, so -3 sends 0.
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        // The broadcast is sent even when no receiver exists, and nothing confirms that a badge
        // changed.
        context.sendBroadcast(intent);
    }

    private static ComponentName launcher(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Null when the package has no launch intent; otherwise the intent's component is the
        // activity that is started.
        return intent == null ? null : intent.getComponent();
    }
}
