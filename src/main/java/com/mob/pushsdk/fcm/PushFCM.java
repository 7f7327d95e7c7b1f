/*
 * Public entry points: reports the version string, starts token retrieval through the shared
 * FcmRegistrar, and forwards availability checks to GoogleSupportChecker.
 */
package com.mob.pushsdk.fcm;

import com.mob.pushsdk.fcm.core.GoogleSupportChecker;

/**
 * 提供FCM相关接口
 */
public class PushFCM {
    /**
     * PushFCM 版本号:1.1.0<br>
     * 支持的fcm版本号：23.2.1
     */
    public final static String PUSH_SDK_VERSION = "1.1.0-23.2.1";

    /**
     * 获取MobPushFCM版本号
     */
    public static String getVersion() {
        return PUSH_SDK_VERSION;
    }

    /**
     * 初始化FCM
     */
    public static void init() {
        // Each call runs requestToken again, which reuses a fresh cached token when one exists.
        FcmRegistrar.getInstance().requestToken();
    }

    /**
     * FCM服务是否可用的检测接口
     * @param callback 检测结果回调
     */
    public static void isGoogleServiceSupport(final IGoogleSupportCallback callback) {
        GoogleSupportChecker.getInstance().check(callback);
    }

}
