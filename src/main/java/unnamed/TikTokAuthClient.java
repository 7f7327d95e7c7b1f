/*
 * Builds a sign-in URL from the shared config and a request, and hands it to whichever app handles
 * ACTION_VIEW for it. The result says only whether an app was started, not whether sign-in
 * succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Starts TikTok's authorization page for a request in the browser (no TikTok SDK is part of this
 * build); the code TikTok returns reaches the app through tiktokapi.CodeLiveData.
 */
public class TikTokAuthClient {
    private static final String AUTHORIZE_URL = "https://www.tiktok.com/v2/auth/authorize/";

    private final Activity activity;
    private final TikTokAuthConfig config;

    TikTokAuthClient(Activity activity, TikTokAuthConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public boolean authorize(TikTokAuthRequest request) {
        // A client created before TikTokAuthFactory.init has a null config and always returns
        // false here.
        if (config == null || activity == null) {
            return false;
        }
        // appendQueryParameter encodes each value; response_type code asks for an authorization
        // code rather than a token.
        Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_key", config.clientKey)
                .appendQueryParameter("scope", request.scope)
                .appendQueryParameter("state", request.state)
                .appendQueryParameter("response_type", "code")
                .build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("TikTokAuthClient", "no browser for " + uri, e);
            return false;
        }
    }
}
