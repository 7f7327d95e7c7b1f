/*
 * Declares the SMS code login steps: setup from a JSON config, sending a code, and release with
 * the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Verification codes sent by SMS for the phone number login.
 */
public interface SmsAuthHandler {

    void initSmsAuth(Context context, JSONObject config);

    /**
     * The outcome comes back through Callback as exactly one of success with a user, cancel or
     * fail.
     */
    void sendVerifyCode(String phoneNumber, Callback callback);

    void destroy(Activity activity);

    interface Callback {
        void onSuccess(SocialUser user);

        void onCancel();

        void onFail();
    }
}
