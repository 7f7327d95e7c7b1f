/*
 * Converts between dp and px with +0.5 rounding, either through a context's display metrics or
 * through the system's, and reads screen and system bar sizes from resources. The InPx getters
 * simply forward to the plain screen getters, and removeFromParent detaches a view from a
 * ViewGroup parent.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Conversions between dp and px, and screen sizes.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / getDensity(context) + 0.5f);
    }

    /** dp to px with the system density, for callers that hold no context. */
    public static int dpToPx(float dp) {
        // Uses the density of the system resources, so no context is needed; the result matches
        // dp2px only where the context's density is the same.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Height of the navigation bar in px, 0 when the system has none. */
    public static int getNavMenuHeight(Context context) {
        Resources res = context.getResources();
        // The framework dimen is looked up by name; getIdentifier returns 0 when it is absent, and
        // the ternary then maps that to 0 px.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidthInPx(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeightInPx(Context context) {
        return getScreenHeight(context);
    }

    /** Height of the status bar in px, 0 when the system has none. */
    public static int getStatusbarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void removeFromParent(View view) {
        // Only a ViewGroup parent can remove a child; a null view or a view without a parent is
        // left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
