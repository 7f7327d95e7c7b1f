/*
 * A single logger that writes debug messages and warnings under one tag.
 */
package com.mob.pushsdk.fcm.core;

import android.util.Log;

/**
 * Log of the FCM registration steps.
 */
public class Logger {
    private static final String TAG = "MobPushFCM";
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // valueOf turns null into "null", so Log.d always receives text.
        Log.d(TAG, String.valueOf(message));
    }

    public void log(Throwable t) {
        Log.w(TAG, t);
    }
}
