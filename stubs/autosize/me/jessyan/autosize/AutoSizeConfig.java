/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves. Written from
 * the app's callers: it rescales the display density so that a design width (or height) in dp
 * fills the screen. The design size comes from the manifest meta-data design_width_in_dp and
 * design_height_in_dp, as the library reads it; without them the screen's own size is used.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private int initScreenWidthDp;
    private int initScreenHeightDp;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean customFragment;
    private boolean stop;

    private AutoSizeConfig() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        this.initDensity = dm.density;
        this.initDensityDpi = dm.densityDpi;
        this.initScaledDensity = dm.scaledDensity;
        this.initScreenWidthDp = Math.round(dm.widthPixels / dm.density);
        this.initScreenHeightDp = Math.round(dm.heightPixels / dm.density);
        this.designWidthInDp = this.initScreenWidthDp;
        this.designHeightInDp = this.initScreenHeightDp;
        init(currentApplication());
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    /** The library finds the application through its own content provider; here the framework's record of it is asked. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    /**
     * Only the screen values and design size are read here; unlike the library's init, no activity
     * lifecycle callbacks are registered, so nothing is adapted until a caller invokes AutoSize or
     * AutoSizeCompat.
     */
    AutoSizeConfig init(Application application) {
        if (application == null) {
            return this;
        }
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        this.initDensity = dm.density;
        this.initDensityDpi = dm.densityDpi;
        this.initScaledDensity = dm.scaledDensity;
        this.initScreenWidthDp = Math.round(dm.widthPixels / dm.density);
        this.initScreenHeightDp = Math.round(dm.heightPixels / dm.density);
        this.designWidthInDp = this.initScreenWidthDp;
        this.designHeightInDp = this.initScreenHeightDp;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                this.designWidthInDp = meta.getInt("design_width_in_dp", this.designWidthInDp);
                this.designHeightInDp = meta.getInt("design_height_in_dp", this.designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keep the screen's own size
        }
        return this;
    }

    public int getInitScreenWidthDp() {
        return this.initScreenWidthDp;
    }

    public int getInitScreenHeightDp() {
        return this.initScreenHeightDp;
    }

    public int getDesignWidthInDp() {
        return this.designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return this.designHeightInDp;
    }

    public float getInitDensity() {
        return this.initDensity;
    }

    public int getInitDensityDpi() {
        return this.initDensityDpi;
    }

    public float getInitScaledDensity() {
        return this.initScaledDensity;
    }

    public boolean isCustomFragment() {
        return this.customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // The flag is only stored in this stub; in the library it lets fragments be adapted as
        // well, through lifecycle callbacks this stub never registers.
        this.customFragment = customFragment;
        return this;
    }

    public boolean isStop() {
        return this.stop;
    }

    /** Stops adapting and gives the activity the system's own density back. */
    public void stop(Activity activity) {
        this.stop = true;
        AutoSize.cancelAdapt(activity);
    }

    public void restart() {
        this.stop = false;
    }
}
