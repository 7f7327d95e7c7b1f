/*
 * init builds the config, initialises the SDK and starts it, at most once unless a start fails.
 * The flag is set before start, so a second call during startup returns at once. A failed start
 * clears it, so a later init tries again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the domestic ad SDK once and hands out its ad manager.
 */
public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";

    /**
     * The ad account's app id (a placeholder, like the fallback ids of TTAdHandleImpl).
     */
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Set as soon as init begins; cleared only when the SDK reports a failed start.
     */
    private static boolean initialized;

    public static TTAdManager get() {
        // Takes no part in the once-only guard; it asks the SDK directly.
        return TTAdSdk.getAdManager();
    }

    /**
     * Personalised ads are what the user allowed; the SDK's config here has no member for the
     * choice, so the flag does not reach it.
     */
    public static TTAdConfig buildConfig(boolean isPersonalRecommend) {
        return new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(AppContextHolder.get().getApplicationInfo().loadLabel(AppContextHolder.get().getPackageManager()).toString())
                .useMediation(true)
                .debug(false)
                .build();
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        TTAdSdk.init(context, buildConfig(true));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "ad sdk ready");
            }

            @Override
            public void fail(int code, String message) {
                Log.e(TAG, "ad sdk failed: " + code + " " + message);
                // Clearing the flag lets the next init call start the SDK again.
                initialized = false;
            }
        });
    }
}
