/*
 * Yes/no answer about Google Play services support, delivered once.
 */
package com.mob.pushsdk.fcm;

/**
 * Answer of {@link PushFCM#isGoogleServiceSupport}: whether Google Play services can carry FCM here.
 */
public interface IGoogleSupportCallback {
    void onResult(boolean isSupport);
}
