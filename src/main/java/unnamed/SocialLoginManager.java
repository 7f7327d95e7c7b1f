/*
 * Signs a user in through Facebook, Google or TikTok and reports the profile as a SocialUser
 * through a LoginCallback. Facebook and Google finish through the host activity's result, so the
 * activity must pass its onActivityResult calls here: the Google request code is handled directly
 * and every other code goes to the Facebook callback manager. TikTok returns an authorization code
 * through CodeLiveData, and an observer exchanges it for a token and then fetches the profile
 * through TikTokHandler in two steps. The callback, the Facebook manager and the last TikTok code
 * are static, so all instances share them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.syronor.mood.tiktokapi.CodeLiveData;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Social login implementation that handles Facebook, Google, and TikTok login.
 * Separates concerns for each platform into dedicated methods.
 */
public class SocialLoginManager implements SocialLoginProvider {

    /**
     * Lets onActivityResult tell a Google sign-in result apart from a Facebook one; another
     * request in the host activity using this code would be read as a Google result.
     */
    private static final int RC_SIGN_IN = 9001;

    private com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * Static, so a later Google or TikTok login on any instance replaces the callback that earlier
     * results are delivered to.
     */
    private static SocialLoginProvider.LoginCallback loginCallback;

    // Facebook
    private static CallbackManager facebookCallbackManager;

    // TikTok
    private TikTokHandler tiktokHandler;
    /**
     * Last code the TikTok observer saw; kept across calls so the same code is not exchanged
     * twice.
     */
    private static String authCode;

    @Override
    public void destroy(Activity activity) {
        // The Facebook callback manager and authCode are left as they are.
        loginCallback = null;
        tiktokHandler = null;
        googleSignInClient = null;

        // Observers are removed only for a FragmentActivity, which is the only case in which
        // loginByTikTok registers one.
        if (activity instanceof FragmentActivity) {
            CodeLiveData.getInstance().removeObservers((FragmentActivity) activity);
        }
    }

    @Override
    public void loginByFacebook(Activity activity, final SocialLoginProvider.LoginCallback callback) {
        // Created once and reused; onActivityResult forwards non-Google results to it, so it must
        // exist before the Facebook login returns.
        if (facebookCallbackManager == null) {
            facebookCallbackManager = CallbackManager.Factory.create();
        }
        // The callback is captured by this listener rather than stored in loginCallback, so
        // Facebook results reach only the callback passed here.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The user is reported only after this asynchronous Graph request for the current
                // user's profile answers.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (jsonObject, graphResponse) -> {
                            // A missing field such as picture.data.url throws inside the try and
                            // is only printed, so the callback then gets neither onSuccess nor
                            // onFail.
                            if (callback != null && jsonObject != null) {
                                try {
                                    String facebookId = jsonObject.getString("id");
                                    String facebookName = jsonObject.getString("name");
                                    JSONObject picture = jsonObject.getJSONObject("picture");
                                    JSONObject data = picture.getJSONObject("data");
                                    String pictureUrl = data.getString("url");
                                    callback.onSuccess(new SocialUser(facebookId, facebookName, pictureUrl, "facebook"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle bundle = new Bundle();
                // picture.type(large) makes the response nest the image URL as picture.data.url,
                // the path the parser above reads.
                bundle.putString("fields", "id,name,email,picture.type(large)");
                request.setParameters(bundle);
                request.executeAsync();
            }

            // Cancellation reports nothing to the callback.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });

        // Perform the Facebook login
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @Override
    public void loginByGoogle(Activity activity, LoginCallback callback) {
        // Built once per instance with email requested, so the returned account carries an email;
        // destroy clears it and the next call builds it again.
        if (googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, gso);
        }
        loginCallback = callback;
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result arrives in the host activity, which must hand it to onActivityResult with
        // RC_SIGN_IN.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void loginByTikTok(Activity activity, LoginCallback callback) {
        // Configures the client and sends the authorize request before the observer is registered;
        // the code arrives later through CodeLiveData.
        TikTokAuthFactory.init(new TikTokAuthConfig("YOUR_TIKTOK_CLIENT_KEY"));
        TikTokAuthClient tiktokAuthClient = TikTokAuthFactory.create(activity);

        TikTokAuthRequest request = new TikTokAuthRequest();
        request.scope = "user.info.basic";
        request.state = "mood";
        tiktokAuthClient.authorize(request);

        tiktokHandler = new TikTokHandler();
        loginCallback = callback;
        if (activity instanceof FragmentActivity) {
            // Drops earlier observers for this activity and resets the value, so the new
            // observer's first delivery is empty and skipped.
            CodeLiveData.getInstance().removeObservers((FragmentActivity) activity);
            CodeLiveData.getInstance().setValue("");
            CodeLiveData.getInstance().observe((FragmentActivity) activity, it -> {
                // Repeated deliveries of the same code are ignored, and an empty code is recorded
                // but not exchanged; for codes x, x, then empty, x is exchanged once.
                if (TextUtils.equals(authCode, it)) {
                    return;
                }
                authCode = it;
                if (TextUtils.isEmpty(it)) {
                    return;
                }
                String url = String.format("https://open-api.tiktok.com/oauth/access_token/?client_key=%s&client_secret=%s&grant_type=authorization_code&code=%s",
                        "YOUR_TIKTOK_CLIENT_KEY", "YOUR_TIKTOK_CLIENT_SECRET", it);
                // The what value 1 makes the handler treat the reply as the token response.
                ApiRequestSender.sendAPI(tiktokHandler, url, 1);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String picture = "";
                // Without a photo, picture stays an empty string rather than null.
                if (account.getPhotoUrl() != null) {
                    picture = account.getPhotoUrl().toString();
                }
                String email = account.getEmail();
                if (loginCallback != null) {
                    SocialUser user = new SocialUser(account.getId(), account.getDisplayName(), picture, "google");
                    user.setEmail(email);
                    loginCallback.onSuccess(user);
                }
            } catch (ApiException e) {
                if (loginCallback != null) {
                    loginCallback.onFail();
                }
                e.printStackTrace();
            }
        } else {
            if (facebookCallbackManager != null) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Dispatches on msg.what: 1 carries the token response and sends the profile request tagged 4,
     * while 4 carries the profile; both read the reply text from the result key of the message
     * data.
     */
    private class TikTokHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Bundle data = msg.getData();
            Log.e("Login", "handleMessage: " + what);
            switch (what) {
                case 1: {
                    try {
                        JSONObject object = new JSONObject(data.getString("result"));
                        JSONObject dataObject = new JSONObject(object.getString("data"));
                        // The token goes into the Authorization header, and the reply comes back
                        // to tiktokHandler with what 4.
                        String accessToken = dataObject.getString("access_token");
                        String url = String.format("https://open.tiktokapis.com/v2/user/info/?fields=%s", "open_id,display_name,avatar_url");
                        HashMap<String, Object> headers = new HashMap<>();
                        headers.put("Authorization", accessToken);
                        ApiRequestSender.sendAPI(tiktokHandler, url, 4, headers);
                    } catch (Exception e) {
                        // Any parse failure, such as a missing data or access_token field, is
                        // reported through onFail.
                        if (loginCallback != null) {
                            loginCallback.onFail();
                        }
                        e.printStackTrace();
                    }
                    break;
                }
                case 4: {
                    try {
                        JSONObject object = new JSONObject(data.getString("result"));
                        JSONObject dataObject = new JSONObject(object.getString("data"));
                        // data and user are read as text and parsed again, so each must hold a
                        // JSON object.
                        JSONObject userObject = new JSONObject(dataObject.getString("user"));
                        String openId = userObject.getString("open_id");
                        String photoUrl = userObject.getString("avatar_url");
                        String displayName = userObject.getString("display_name");
                        // Clears the handler after a profile is parsed; the next TikTok login
                        // creates a new one.
                        if (tiktokHandler != null) {
                            tiktokHandler = null;
                        }
                        if (loginCallback != null) {
                            SocialUser user = new SocialUser(openId, displayName, photoUrl, "tiktok");
                            loginCallback.onSuccess(user);
                        }
                    } catch (Exception e) {
                        if (loginCallback != null) {
                            loginCallback.onFail();
                        }
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
