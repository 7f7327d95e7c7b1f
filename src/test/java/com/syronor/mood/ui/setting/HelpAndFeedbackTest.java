/*
 * Taps the settings' help row and feedback row in turn and checks what each loads. loadedUrl waits
 * for the navigation, checks that the shown screen is the web screen and returns the last URL
 * given to its WebView. The back press between the taps returns to settings, so the second tap
 * finds the feedback row there.
 */
package com.syronor.mood.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.web.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24, help and feedback: the settings' Help row opens the web screen on the support pages,
 * and its Feedback row on the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

    @Test
    public void faqAndFeedbackOpenTheirPages() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_faq));
        // The URL is also the assert's message, so a failure shows what loaded. Only its fixed
        // start is compared, because a query value follows it.
        assertTrue(loadedUrl(activity), loadedUrl(activity).startsWith("https://support.example/article/default/home?appid="));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_feedback));
        assertTrue(loadedUrl(activity), loadedUrl(activity).startsWith("https://feedback.example/public-feedback/page?"));
    }

    private static String loadedUrl(MainActivity activity) {
        AppRunner.idle();
        // The shown screen is the primary navigation fragment of the nav host's child manager, not
        // of the activity's own fragment manager.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        WebView web = shown.getView().findViewById(R.id.webview);
        // Robolectric's shadow records the last URL passed to the WebView; no page is fetched.
        return shadowOf(web).getLastLoadedUrl();
    }
}
