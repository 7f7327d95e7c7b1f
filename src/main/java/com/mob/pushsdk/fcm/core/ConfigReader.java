/*
 * Looks up a string resource by name in the app's package and returns its text, or null when there
 * is no context or no such string.
 */
package com.mob.pushsdk.fcm.core;

import android.content.Context;

import com.mob.MobSDK;

/**
 * Reads the Firebase settings (google_app_id, gcm_defaultSenderId, project_id, ...) from the app's
 * string resources; null when the app has no such string.
 */
public class ConfigReader {
    public static String get(String name) {
        Context context = MobSDK.getContext();
        if (context == null) {
            return null;
        }
        // getIdentifier gives 0 when the name matches no string.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
