/*
 * Decides whether the window is a large-screen portrait one and picks a layout adaptation code for
 * the fragment currently shown in the navigation host. A screen counts as large when the
 * configuration reports a LARGE or bigger layout, or when a diagonal computed from display pixels
 * and AutoSize's initial density exceeds 7 inches. That diagonal is cached per density in a static
 * map. AdaptType returns codes 1, 2 or 4 only in large portrait windows. The size helpers return
 * fixed design values (375 or 614 wide, 666, 850 or 1029 tall) based on the same check.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.R;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainNavigationBarFragment;
import com.syronor.mood.ui.photobooth.PhotoBoothFragment;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailFragment;
import com.syronor.mood.ui.setting.draft.DraftTechoDetailFragment;
import com.syronor.mood.ui.setting.widget.DecorateWidgetFragment;
import com.syronor.mood.ui.sticker.StickerActEditPreviewFragment;
import com.syronor.mood.ui.store.StoreFragment;
import com.syronor.mood.ui.techo.TechoDetailFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoTemplateFragment;
import com.syronor.mood.ui.universe.UniverseFragment;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public final class ScreenAdapter {
    /**
     * 返回设备的总内存，无可用上下文时返回-1。
     */
    public static long getMaxAllowedMemory() {
        if (AppContextHolder.get() != null) {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // totalMem is the device's total RAM in bytes as reported by ActivityManager, not a
            // per-process heap limit.
            return memoryInfo.totalMem;
        } else {
            return -1;
        }
    }

    /**
     * True only for ORIENTATION_LANDSCAPE; any other orientation value counts as portrait here.
     */
    public static boolean isLand(@NonNull Resources res) {
        return res.getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 根据当前导航页面返回大屏竖屏下的适配类型
     */
    public static int AdaptType(FragmentActivity activity, Resources res) {
        // The result is cast to NavHostFragment. A missing host leaves currentFragment null, no
        // instanceof test matches null, and the result falls through to 0.
        NavHostFragment host = (NavHostFragment) activity
                .getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment currentFragment = null;
        if (host != null) {
            try {
                // The primary navigation fragment of the host's child manager is the destination
                // currently shown; any exception is swallowed and leaves it null.
                currentFragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
            } catch (Exception e) {
                //ignore
            }
        }
        //大于7寸的(xlarge) 就认定为大屏幕
        boolean isLargeScreen = isLargeScreenByScreenInches(activity, res);
        //判断是否是横屏的
        boolean isLandScreen = isLand(res);
        // Large landscape screens and all small screens return 0; only large portrait windows
        // reach the fragment checks.
        if (res != null && isLandScreen && isLargeScreen) {
            //横屏大屏 不适配
        } else if (res != null && !isLandScreen && isLargeScreen) {
            // The checks run in the order 1, 2, 4, and the first match wins. The three lists share
            // no fragment type, so, for example, a TechoEditFragment fails the first two checks
            // and yields 4.
            if (isNeedPortByHightAdapt(currentFragment)) {
                return 1;
            }
            if (isNeedPortByWidthAdapt(currentFragment)) {
                return 2;
            }
            if (isNeedPortByHeight1000Adapt(currentFragment)) return 4;
            return 0;
        }
        return 0;
    }

    /**
     * 大屏竖屏下按高度适配的fragments
     */
    private static boolean isNeedPortByHightAdapt(Fragment currentFragment) {
        // Each test is instanceof, so subclasses of a listed fragment also match; a null fragment
        // matches none.
        boolean needAdapt = false;
        if (currentFragment instanceof MainFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof DecorateWidgetFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof TechoTemplateFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof StickerActEditPreviewFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof SettingFragment) {
            needAdapt = true;
        }
        return needAdapt;
    }

    /**
     * 大屏竖屏下按宽度适配的fragments
     */
    private static boolean isNeedPortByWidthAdapt(Fragment currentFragment) {
        boolean needAdapt = false;
        if (currentFragment instanceof MainNavigationBarFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof StoreFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof UniverseFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof PhotoBoothFragment) {
            needAdapt = true;
        }
        return needAdapt;
    }

    /**
     * Overload that takes the resources from the activity itself.
     */
    public static boolean isLargePortWindow(FragmentActivity activity) {
        return isLargePortWindow(activity, activity.getResources());
    }

    public static boolean isLargePortWindow(FragmentActivity activity, Resources res) {
        //大屏幕且非横屏 就认定为大屏竖屏窗口
        boolean isLandScreen = isLand(res);
        boolean isLargeScreen = isLargeScreenByScreenInches(activity, res);

        return (!isLandScreen && isLargeScreen);
    }

    /**
     * 按初始densityDpi缓存的屏幕尺寸
     */
    private static Map<Integer, Double> sizeCache = new HashMap<>();

    private static double getScreenSizeByInitDensity(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();

        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        // The cache key is AutoSize's initial densityDpi, read before the lookup. After the first
        // computation for a density, later calls return the cached diagonal without measuring the
        // display again.
        int densityDpi = autoSizeConfig.getInitDensityDpi();
        Double cachedSize = sizeCache.get(densityDpi);
        if (cachedSize != null) {
            return cachedSize;
        }
        // Without a WindowManager, -1 is returned and not cached, so the > 7 inch test is false
        // and a later call measures again.
        double diagonalInches = -1;
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            // Worked example: 1600x2560 pixels at densityDpi 320 gives 5 and 8 inches, so the
            // diagonal is sqrt(25 + 64), about 9.43 inches, which counts as large.
            double widthSquared = Math.pow((double) width / densityDpi, 2);
            double heightSquared = Math.pow((double) height / densityDpi, 2);
            diagonalInches = Math.sqrt(widthSquared + heightSquared);
            sizeCache.put(densityDpi, diagonalInches);
        }
        return diagonalInches;
    }

    public static boolean isLargeScreenByScreenInches(Activity activity, Resources res) {
        boolean largeLayout = false;
        //屏幕布局为large及以上 可能是大屏幕
        if (res != null && (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            largeLayout = true;
        }
        //判断实际大小
        boolean largeSize = getScreenSizeByInitDensity(activity) > 7;
        return largeLayout || largeSize;
    }

    /**
     * 大屏竖屏下按1000高度适配的fragments
     *
     * @return true-适配
     */
    private static boolean isNeedPortByHeight1000Adapt(Fragment currentFragment) {
        boolean needAdapt = false;
        if (currentFragment instanceof TechoEditFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof TechoDetailFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof DraftTechoDetailFragment) {
            needAdapt = true;
        }
        if (currentFragment instanceof DeletedTechoDetailFragment) {
            needAdapt = true;
        }
        return needAdapt;
    }

    /**
     * 横屏页面适配，目前没用到
     */
    private static boolean isNeedLandAdapt(Fragment currentFragment) {
        return false;
    }

    public static int screenWidth() {
        // Returns 0 when no app context is set; otherwise the pixel width from the application
        // resources' DisplayMetrics.
        if (AppContextHolder.get() != null) {
            return AppContextHolder.get().getResources().getDisplayMetrics().widthPixels;
        } else {
            return 0;
        }
    }

    public static int screenHeight() {
        // Same fallback as screenWidth: 0 without an app context, otherwise the pixel height from
        // the application's DisplayMetrics.
        if (AppContextHolder.get() != null) {
            return AppContextHolder.get().getResources().getDisplayMetrics().heightPixels;
        } else {
            return 0;
        }
    }

    public static boolean isUptoOtherApp(Activity activity) {
        boolean inMultiWindowMode = false;
        // Activity.isInMultiWindowMode exists from API level 24, so callers on older devices
        // cannot use this method.
        inMultiWindowMode = activity.isInMultiWindowMode();
        Log.e("TAG", "isUptoOtherApp: " + inMultiWindowMode);
        return inMultiWindowMode;
    }

    public static int getScreenHeight(FragmentActivity activity) {
        if (activity == null) {
            // A null activity gets the 666 default without touching resources; otherwise large
            // portrait windows get 1029.
            return 666;
        }
        return getLargeScreenHeight(activity, 666);
    }

    /**
     * 返回屏幕对角线的物理尺寸 单位英寸
     */
    private static double getScreenSizeOfDevice(Activity activity) {
        Point point = new Point();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRealSize(point);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = Math.pow(point.x / dm.xdpi, 2);
        double y = Math.pow(point.y / dm.ydpi, 2);
        return Math.sqrt(x + y);
    }

    public static int getScreenWidth(FragmentActivity activity) {
        if (activity == null) {
            // 375 is the default design width, and large portrait windows use 614 instead.
            return 375;
        }
        return (isLargePortWindow(activity)) ? 614 : 375;
    }

    public static int getLargeScreenSuitHeight(FragmentActivity activity, int defaultHeight) {
        int height = defaultHeight;
        // 850 replaces the caller's default only in large portrait windows; for example, a default
        // of 666 stays 666 on a phone.
        if (isLargePortWindow(activity, activity.getResources())) {
            //大屏下的情况下
            height = 850;
        }
        return height;
    }

    public static int getLargeScreenHeight(FragmentActivity activity, int defaultHeight) {
        int height = defaultHeight;
        // Same rule as getLargeScreenSuitHeight, but the large portrait value is 1029.
        if (isLargePortWindow(activity, activity.getResources())) {
            //大屏下的情况下
            height = 1029;
        }
        return height;
    }

}
