/*
 * Derives the FCM sender id and the hashed default app name used during registration. Both methods
 * are stateless and may return null.
 */
package com.mob.pushsdk.fcm.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseHelper {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";

    /**
     * The sender id; without one it is the project number inside the app id ("1:NUMBER:android:...").
     */
    public static String buildSender(String senderId, String googleAppId) {
        if (senderId != null && !senderId.isEmpty()) {
            return senderId;
        }
        // Only ids with the "1:" prefix are parsed; any other id gives null.
        if (googleAppId != null && googleAppId.startsWith("1:")) {
            // For example, "1:1234:android:ab" splits into ["1","1234","android","ab"], which
            // yields "1234".
            String[] parts = googleAppId.split(":");
            if (parts.length >= 2 && !parts[1].isEmpty()) {
                return parts[1];
            }
        }
        return null;
    }

    /**
     * SHA-1 of the default app's name, URL-safe Base64 without padding.
     */
    public static String getAppNameHash() {
        try {
            // The input is the constant "[DEFAULT]", so the result is the same on every call.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(DEFAULT_APP_NAME.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            // Null only if the platform lacks SHA-1.
            return null;
        }
    }
}
