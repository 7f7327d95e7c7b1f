/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

/** A notification the app raises itself; timestamp is in ms, 0 meaning now. */
public class MobPushLocalNotification extends MobPushNotifyMessage {
    private int notificationId;
    private String notifySound;

    public int getNotificationId() {
        return this.notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotifySound() {
        return this.notifySound;
    }

    public void setNotifySound(String notifySound) {
        this.notifySound = notifySound;
    }
}
