package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** TikTok sign-in starts at TikTok's authorization page with the app's key, scope and state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocialLoginManagerTest {

    @Test
    public void tiktokSignInOpensTheAuthorizationPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new SocialLoginManager().loginByTikTok(activity, new SocialLoginProvider.LoginCallback() {
            @Override
            public void onSuccess(SocialUser user) {
            }

            @Override
            public void onFail() {
            }
        });
        // The shadow queues started intents in order and this takes the next one, which is null if
        // loginByTikTok started nothing.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        Uri uri = started.getData();
        assertEquals("www.tiktok.com", uri.getHost());
        assertEquals("YOUR_TIKTOK_CLIENT_KEY", uri.getQueryParameter("client_key"));
        assertEquals("user.info.basic", uri.getQueryParameter("scope"));
        assertEquals("mood", uri.getQueryParameter("state"));
        assertEquals("code", uri.getQueryParameter("response_type"));
    }
}
