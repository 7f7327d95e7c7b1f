/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob;

import android.app.Application;
import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    private MobSDK() {
    }

    /** The SDK finds the application through its own content provider; here the framework's record of it is asked. */
    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
        return context;
    }

    public static synchronized void submitPolicyGrantResult(boolean granted) {
        // The answer is only stored and never read in this stub, whereas MobSDK holds back its
        // services until it is granted.
        policyGranted = granted;
    }
}
