/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushCustomMessage {
    private String messageId;
    private String content;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getExtrasMap() {
        return this.extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{messageId='" + this.messageId + "', content='" + this.content + "', extrasMap=" + this.extrasMap + "}";
    }
}
