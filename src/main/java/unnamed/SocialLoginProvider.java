/*
 * Declares sign-in through outside account services, each reporting through LoginCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Sign-in with the foreign accounts.
 */
public interface SocialLoginProvider {

    void loginByFacebook(Activity activity, LoginCallback callback);

    void loginByGoogle(Activity activity, LoginCallback callback);

    void loginByTikTok(Activity activity, LoginCallback callback);

    /**
     * Activity results must be forwarded here for sign-in flows that return through the launching
     * activity.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Called with the activity to release what the sign-in held.
     */
    void destroy(Activity activity);

    interface LoginCallback {
        void onSuccess(SocialUser user);

        void onFail();
    }
}
