package com.syronor.mood.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.ui.setting.language.LanguageFragment;
import com.syronor.mood.ui.setting.theme.ThemeViewModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CacheStore;
import unnamed.ThemeItemViewModel;

/**
 * Job 20, personalise: settings -> language; picking 简体中文 moves the check mark of the list (the
 * item binding follows the view model's selected field), stores the language and reseeds the
 * emoji group names in it; each language's texts (values-b+zh+Hans, values-b+zh+Hant, values-es,
 * values-ja) then show on the settings and home screens. Settings -> theme; a picked theme shows
 * behind home.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {

    @Test
    public void switchingTheLanguageReseedsGroupNames() {
        MainActivity activity = AppRunner.startHome();
        RecyclerView list = openLanguages(activity);
        View chinese = list.findViewHolderForAdapterPosition(0).itemView;
        View english = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, chinese.findViewById(R.id.icon).getVisibility());

        chinese.performClick();
        AppRunner.idle();

        assertEquals(View.VISIBLE, chinese.findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, english.findViewById(R.id.icon).getVisibility());
        assertTrue(CacheStore.getInstance("mood").getString("KEY_LOCALE_LANGUAGE").startsWith("zh-Hans"));
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        assertEquals("基础", realm.where(IEmojiGroup.class).equalTo("id", 1).findFirst().getName());
        realm.close();

        // the Realm stand-in outlives this test: back to English, as other tests expect
        english.performClick();
        AppRunner.idle();
    }

    /** Each language picked in turn shows on the settings and home screens; English comes back. */
    @Test
    public void theChosenLanguageShowsOnSettingsAndHome() {
        MainActivity activity = AppRunner.startHome();
        int[] positions = {0, 1, 3, 4, 2};
        String[] settings = {"设置", "設置", "Ajustes", "設定", "Settings"};
        String[] home = {"首页", "首頁", "Inicio", "ホーム", "Home"};
        for (int i = 0; i < positions.length; i++) {
            openLanguages(activity).findViewHolderForAdapterPosition(positions[i]).itemView.performClick();
            AppRunner.idle();
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
            assertTrue(settings[i], texts(activity.getWindow().getDecorView()).contains("|" + settings[i] + "|"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
            assertTrue(home[i], texts(activity.getWindow().getDecorView()).contains("|" + home[i] + "|"));
        }
    }

    /** Home -> settings -> language: the list of languages. */
    private static RecyclerView openLanguages(MainActivity activity) {
        Fragment setting = AppRunner.navigate(activity, R.id.action_to_settingFragment, null);
        new ViewModelProvider(setting).get(SettingViewModel.class).languageItem.itemClickCommand.execute();
        AppRunner.idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof LanguageFragment);
        RecyclerView list = shown.getView().findViewById(R.id.bound_view_3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /** The shown texts of a view tree, each followed by "|", after a leading "|". */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder("|");
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)).substring(1));
        }
        return all.toString();
    }

    @Test
    public void aPickedThemeShowsOnHome() throws InterruptedException {
        MainActivity activity = AppRunner.startHome();
        Fragment setting = AppRunner.navigate(activity, R.id.action_to_settingFragment, null);
        new ViewModelProvider(setting).get(SettingViewModel.class).themeItem.itemClickCommand.execute();
        AppRunner.idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ThemeViewModel themes = new ViewModelProvider(shown).get(ThemeViewModel.class);
        ((ThemeItemViewModel) themes.themeItems.get(themes.themeItems.size() - 1)).onClick.execute();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();

        MainFragment home = NotebookJobTest.find(activity.getSupportFragmentManager(), MainFragment.class);
        assertEquals("theme4", new ViewModelProvider(home).get(MainViewModel.class).homeTheme.get());
        ImageView background = home.getView().findViewById(R.id.bound_view_1);
        for (int i = 0; i < 50 && background.getDrawable() == null; i++) {
            Thread.sleep(100);
            AppRunner.idle();
        }
        assertNotNull(background.getDrawable());
    }
}
