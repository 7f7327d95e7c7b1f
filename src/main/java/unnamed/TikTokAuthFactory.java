/*
 * Stores one static config, and create passes the current one to each client. init must therefore
 * come first, and a later init leaves existing clients unchanged.
 */
package unnamed;

import android.app.Activity;

/**
 * Keeps the TikTok config and makes sign-in clients for an activity.
 */
public class TikTokAuthFactory {
    private static TikTokAuthConfig config;

    public static void init(TikTokAuthConfig authConfig) {
        config = authConfig;
    }

    public static TikTokAuthClient create(Activity activity) {
        return new TikTokAuthClient(activity, config);
    }
}
