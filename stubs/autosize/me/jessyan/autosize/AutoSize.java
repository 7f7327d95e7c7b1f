/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves. Written from
 * the app's callers: it rescales the display density so that a design width (or height) in dp
 * fills the screen. The design size comes from the manifest meta-data design_width_in_dp and
 * design_height_in_dp, as the library reads it; without them the screen's own size is used.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Global adaptation: the design width from the manifest. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        // This stub always adapts by width; the library's global adaptation reads its
        // isBaseOnWidth setting (width by default) and adapts by the design height when it is off.
        autoConvertDensity(activity, config.getDesignWidthInDp(), true);
    }

    /** Makes sizeInDp dp span the screen's width (or its height). */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) {
            return;
        }
        apply(activity.getResources(), sizeInDp, isBaseOnWidth);
        if (activity.getApplication() != null) {
            apply(activity.getApplication().getResources(), sizeInDp, isBaseOnWidth);
        }
    }

    static void apply(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (resources == null || sizeInDp <= 0 || config.isStop()) {
            return;
        }
        float screenPx = isBaseOnWidth ? config.getInitScreenWidthDp() * config.getInitDensity() : config.getInitScreenHeightDp() * config.getInitDensity();
        float density = screenPx / sizeInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.density = density;
        dm.densityDpi = Math.round(density * 160);
        dm.scaledDensity = scaledDensity;
        resources.getConfiguration().densityDpi = dm.densityDpi;
    }

    static void cancelAdapt(Activity activity) {
        if (activity == null) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        restore(activity.getResources(), config);
        if (activity.getApplication() != null) {
            restore(activity.getApplication().getResources(), config);
        }
    }

    private static void restore(Resources resources, AutoSizeConfig config) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.density = config.getInitDensity();
        dm.densityDpi = config.getInitDensityDpi();
        dm.scaledDensity = config.getInitScaledDensity();
        resources.getConfiguration().densityDpi = config.getInitDensityDpi();
    }
}
