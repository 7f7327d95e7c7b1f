/*
 * Implements the login and SMS entry points so that every one of them reports failure: each checks
 * a precondition, logs a warning when it is not met, and then calls onFail either way. The
 * readiness flag and the SMS config are static, so all instances share them; the init methods set
 * them and destroy clears them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

/**
 * Sign-in with the mainland accounts (QQ, WeChat, the carrier's one-tap number check) and the SMS
 * codes of the phone number login. This build carries none of those SDKs: every attempt ends in
 * onFail, after the same checks the SDKs make first (the app installed, auth set up).
 */
public class DomesticLoginProvider implements SmsAuthHandler {
    private static final String TAG = "DomesticLoginProvider";

    /** Set by initPhoneNumberAuth and initSmsAuth; the number checks need it. */
    private static boolean phoneAuthReady;
    private static JSONObject smsConfig;

    public void initPhoneNumberAuth(Activity activity) {
        phoneAuthReady = activity != null;
    }

    public void loginByMyTell(Activity activity, LoginCallback callback) {
        // The flag only decides whether a warning is logged; it never changes the outcome.
        if (!phoneAuthReady) {
            Log.w(TAG, "number auth not set up");
        }
        // No carrier number check is available in this build.
        callback.onFail();
    }

    public void loginByQQ(Activity activity, LoginCallback callback) {
        if (!AppHelper.checkQQInstalled(activity)) {
            Log.w(TAG, "QQ not installed");
        }
        // onSuccess and onCancel are never invoked by this class.
        callback.onFail();
    }

    public void loginByWechat(Activity activity, LoginCallback callback) {
        if (!AppHelper.checkWechatInstalled(activity)) {
            Log.w(TAG, "WeChat not installed");
        }
        callback.onFail();
    }

    /**
     * No request is started here, so there is no result to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void initSmsAuth(Context context, JSONObject config) {
        smsConfig = config;
    }

    @Override
    public void sendVerifyCode(String phoneNumber, SmsAuthHandler.Callback callback) {
        if (smsConfig == null) {
            Log.w(TAG, "SMS auth not set up");
        }
        // No SMS service is available in this build.
        callback.onFail();
    }

    @Override
    public void destroy(Activity activity) {
        // Resets the shared state for every instance, not just for the one called.
        phoneAuthReady = false;
        smsConfig = null;
    }

    public interface LoginCallback {
        void onSuccess(SocialUser user);

        void onCancel();

        void onFail();
    }
}
