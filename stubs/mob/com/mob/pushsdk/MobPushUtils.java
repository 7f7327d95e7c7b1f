/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads what a push put into the intent that opened the app. */
public final class MobPushUtils {
    private MobPushUtils() {
    }

    /** One object with the intent's extras, when it has any. */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return array;
        }
        JSONObject object = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                object.put(key, JSONObject.wrap(extras.get(key)));
            } catch (JSONException e) {
                // a value JSON can't hold is left out
            }
        }
        array.put(object);
        return array;
    }

    /** One object with the query parameters of the intent's link, when it has one. */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            return array;
        }
        JSONObject object = new JSONObject();
        for (String name : data.getQueryParameterNames()) {
            try {
                object.put(name, data.getQueryParameter(name));
            } catch (JSONException e) {
                // skip
            }
        }
        array.put(object);
        return array;
    }
}
