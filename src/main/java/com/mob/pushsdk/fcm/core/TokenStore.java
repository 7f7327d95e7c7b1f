/*
 * Stores FCM registration state in the private "mobpush_fcm" preferences. It holds the
 * registration JSON, the installation id, the auth and refresh tokens, and the expiry and issue
 * times. Writes use apply, so they are queued asynchronously. Every call needs MobSDK's context
 * and throws without it.
 */
package com.mob.pushsdk.fcm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mob.MobSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * What the FCM registration keeps between runs: the cached registration JSON (token, apv, time),
 * the Firebase installation id and its auth token. Times are in seconds.
 */
public class TokenStore {
    private static final String PREFS = "mobpush_fcm";

    private static SharedPreferences prefs() {
        Context context = MobSDK.getContext();
        if (context == null) {
            // Thrown instead of returning null, so callers must make sure MobSDK has a context.
            throw new IllegalStateException("no context");
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String loadCache() {
        // Returns the empty string when nothing is saved. getToken then fails to parse it and
        // returns null.
        return prefs().getString("registration", "");
    }

    public static void saveRegistration(String json) {
        prefs().edit().putString("registration", json).apply();
    }

    public static String getToken() {
        try {
            // Gives null when the JSON has no "token" key.
            return new JSONObject(loadCache()).optString("token", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A Firebase installation id: 22 URL-safe Base64 characters of a random UUID, the first four
     * bits set to 0111 as Firebase requires; made once.
     */
    public static String getFid() {
        // Made once and then reused. Clearing the preferences produces a new id.
        SharedPreferences sp = prefs();
        String fid = sp.getString("fid", null);
        if (fid == null) {
            UUID uuid = UUID.randomUUID();
            ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
            bb.putLong(uuid.getMostSignificantBits());
            bb.putLong(uuid.getLeastSignificantBits());
            byte[] bytes = bb.array();
            // Keeps the low four bits and forces the high four to 0111. For example, 0xAB becomes
            // 0x7B.
            bytes[0] = (byte) ((0x0F & bytes[0]) | 0x70);
            // 16 bytes encode to exactly 22 unpadded characters (132 bits for 128), so the
            // substring keeps them all.
            fid = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)).substring(0, 22);
            sp.edit().putString("fid", fid).apply();
        }
        return fid;
    }

    public static String getAuthToken() {
        return prefs().getString("auth_token", null);
    }

    public static void saveAuthToken(String token) {
        prefs().edit().putString("auth_token", token).apply();
    }

    public static void saveRefreshToken(String token) {
        prefs().edit().putString("refresh_token", token).apply();
    }

    public static long getExpiresIn() {
        // 0 when no expiry is stored.
        return prefs().getLong("expires_in", 0L);
    }

    public static void saveExpiresIn(Long seconds) {
        SharedPreferences.Editor editor = prefs().edit();
        // Null removes the key, so getExpiresIn then returns 0.
        if (seconds == null) {
            editor.remove("expires_in");
        } else {
            editor.putLong("expires_in", seconds);
        }
        editor.apply();
    }

    public static long getIssuedTime() {
        // 0 when nothing is stored, meaning the token was issued at the epoch.
        return prefs().getLong("issued_time", 0L);
    }

    public static void saveIssuedTime(long seconds) {
        prefs().edit().putLong("issued_time", seconds).apply();
    }
}
