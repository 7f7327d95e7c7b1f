/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves. Written from
 * the app's callers: it rescales the display density so that a design width (or height) in dp
 * fills the screen. The design size comes from the manifest meta-data design_width_in_dp and
 * design_height_in_dp, as the library reads it; without them the screen's own size is used.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

/** The same conversions on a Resources object, for code that holds no activity. */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Always by width in this stub; the library picks width or height by its isBaseOnWidth
        // setting.
        AutoSize.apply(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.apply(resources, sizeInDp, isBaseOnWidth);
    }
}
