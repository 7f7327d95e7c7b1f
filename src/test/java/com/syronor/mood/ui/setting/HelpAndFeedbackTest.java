package com.syronor.mood.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ui.setting.web.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24, help and feedback: the settings FAQ entry opens the web screen on the support pages,
 * and the feedback entry on the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

    @Test
    public void faqAndFeedbackOpenTheirPages() {
        MainActivity activity = AppRunner.startHome();
        Fragment setting = AppRunner.navigate(activity, R.id.action_to_settingFragment, null);
        SettingViewModel settings = new ViewModelProvider(setting).get(SettingViewModel.class);

        settings.faqItem.itemClickCommand.execute();
        assertTrue(loadedUrl(activity), loadedUrl(activity).startsWith("https://support.example/article/default/home?appid="));

        NavHostFragment.findNavController(setting).popBackStack();
        AppRunner.idle();
        settings.feedbackItem.itemClickCommand.execute();
        assertTrue(loadedUrl(activity), loadedUrl(activity).startsWith("https://feedback.example/public-feedback/page?"));
    }

    private static String loadedUrl(MainActivity activity) {
        AppRunner.idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        WebView web = shown.getView().findViewById(R.id.webview);
        return shadowOf(web).getLastLoadedUrl();
    }
}
