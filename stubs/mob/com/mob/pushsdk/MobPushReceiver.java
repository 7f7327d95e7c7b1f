/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

import android.content.Context;

public interface MobPushReceiver {
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}
