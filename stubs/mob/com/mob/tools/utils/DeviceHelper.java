/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.tools.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DeviceHelper {
    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper(context);
        }
        return instance;
    }

    public String getAppName() {
        ApplicationInfo info = this.context.getApplicationInfo();
        CharSequence label = this.context.getPackageManager().getApplicationLabel(info);
        return label == null ? this.context.getPackageName() : label.toString();
    }
}
