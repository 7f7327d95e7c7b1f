/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
