/*
 * Checks whether the "com.google.android.gms" package is installed and enabled, then reports the
 * result through the callback on the main thread. The check itself runs on the caller's thread.
 */
package com.mob.pushsdk.fcm.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;
import com.mob.pushsdk.fcm.IGoogleSupportCallback;

/**
 * Whether Google Play services is installed and enabled, answered on the main looper.
 */
public class GoogleSupportChecker {
    private static final GoogleSupportChecker INSTANCE = new GoogleSupportChecker();

    public static GoogleSupportChecker getInstance() {
        return INSTANCE;
    }

    public void check(final IGoogleSupportCallback callback) {
        Context context = MobSDK.getContext();
        boolean support = false;
        if (context != null) {
            try {
                // False when the package is installed but disabled, and also when there is no
                // context.
                support = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
            } catch (PackageManager.NameNotFoundException e) {
                support = false;
            }
        }
        final boolean result = support;
        // With a null callback the check still runs, but its result is dropped.
        if (callback != null) {
            // The answer is always posted, even from the main thread, so onResult never runs
            // before check returns.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
