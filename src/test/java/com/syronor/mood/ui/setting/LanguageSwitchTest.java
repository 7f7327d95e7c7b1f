package com.syronor.mood.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.language.LanguageFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BitmapUtils;
import unnamed.CacheStore;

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
    public void switchingTheLanguageReseedsGroupNames() throws Exception {
        MainActivity activity = AppRunner.startHome();
        RecyclerView list = openLanguages(activity, DeletedAndDraftsJobTest.settings(activity));
        View chinese = list.findViewHolderForAdapterPosition(0).itemView;
        View english = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, chinese.findViewById(R.id.icon).getVisibility());

        AppRunner.tap(list, "简体中文");
        AppRunner.pass(Duration.ofMillis(300)); // "Switching language…" closes

        assertEquals(View.VISIBLE, chinese.findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, english.findViewById(R.id.icon).getVisibility());
        assertTrue(CacheStore.getInstance("mood").getString("KEY_LOCALE_LANGUAGE").startsWith("zh-Hans"));
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        assertEquals("基础", realm.where(IEmojiGroup.class).equalTo("id", 1).findFirst().getName());
        realm.close();

        // a bundled word art placed on a page shows its Chinese word in its edit box
        for (int i = 0; i < 2; i++) { // settings, then home
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
        }
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        assertEquals("書体崩坏", TechoEditJobTest.placeWordArt(editor, "hz53"));
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.close)); // the placed word art's popup
        AppRunner.tap(editor.requireView(), activity.getString(R.string.back));
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.no)); // no draft

        // the Realm stand-in outlives this test: back to English, as other tests expect
        AppRunner.tap(activity.getWindow().getDecorView(), "设置");
        AppRunner.tap(openLanguages(activity, AppRunner.shown(activity).requireView()), "English");
    }

    /** 简体中文 picked and the list left at once, before the switch's work in the background ran: the emoji group names are reseeded all the same. */
    @Test
    public void leavingRightAfterAPickStillReseedsGroupNames() {
        MainActivity activity = AppRunner.startHome();
        RecyclerView list = openLanguages(activity, DeletedAndDraftsJobTest.settings(activity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the tap on 简体中文, nothing it queued run yet
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.pass(Duration.ofSeconds(1)); // the switch's work runs, and "Switching language…" closes
        assertFalse(AppRunner.shown(activity) instanceof LanguageFragment);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        assertEquals("基础", realm.where(IEmojiGroup.class).equalTo("id", 1).findFirst().getName());
        realm.close();

        // the Realm stand-in outlives this test: back to English, as other tests expect
        AppRunner.tap(openLanguages(activity, AppRunner.shown(activity).requireView()), "English");
    }

    /** Each language picked in turn shows on the settings and home screens; English comes back. */
    @Test
    public void theChosenLanguageShowsOnSettingsAndHome() {
        MainActivity activity = AppRunner.startHome();
        String[] languages = {"简体中文", "繁體中文", "Español", "日本語", "English"};
        String[] settings = {"设置", "設置", "Ajustes", "設定", "Settings"};
        String[] home = {"首页", "首頁", "Inicio", "ホーム", "Home"};
        View setting = DeletedAndDraftsJobTest.settings(activity);
        for (int i = 0; i < languages.length; i++) {
            AppRunner.tap(openLanguages(activity, setting), languages[i]);
            AppRunner.pass(Duration.ofMillis(300)); // "Switching language…" closes
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
            assertTrue(settings[i], texts(activity.getWindow().getDecorView()).contains("|" + settings[i] + "|"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
            assertTrue(home[i], texts(activity.getWindow().getDecorView()).contains("|" + home[i] + "|"));
            AppRunner.tap(activity.getWindow().getDecorView(), settings[i]);
            setting = AppRunner.shown(activity).requireView();
        }
    }

    /** The settings' Language row: the list of languages. */
    private static RecyclerView openLanguages(MainActivity activity, View settings) {
        AppRunner.tap(settings, activity.getString(R.string.setting_language));
        Fragment shown = AppRunner.shown(activity);
        assertTrue(shown instanceof LanguageFragment);
        return shown.getView().findViewById(R.id.bound_view_3);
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tick's pixels
    public void aPickedThemeShowsOnHome() throws InterruptedException {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_theme));
        RecyclerView themes = AppRunner.shown(activity).requireView().findViewById(R.id.recycler_view);
        View inUse = themes.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, inUse.findViewById(R.id.bound_view_2).getVisibility()); // the theme in use is ticked
        AppRunner.tap(themes.getChildAt(themes.getChildCount() - 1)); // the last theme's tile
        AppRunner.pass(Duration.ofSeconds(1));
        // its tick shows on it, drawn over its picture; the theme used before has none
        View picked = themes.findViewHolderForAdapterPosition(themes.getAdapter().getItemCount() - 1).itemView;
        View mark = picked.findViewById(R.id.bound_view_2);
        Bitmap tile = BitmapUtils.createBitmapFromView(picked);
        Bitmap tick = ((BitmapDrawable) mark.getBackground()).getBitmap();
        assertEquals(tick.getPixel(tick.getWidth() / 2, tick.getHeight() / 2), tile.getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + mark.getHeight() / 2));
        assertEquals(View.GONE, themes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bound_view_2).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();

        MainFragment home = NotebookJobTest.find(activity.getSupportFragmentManager(), MainFragment.class);
        assertEquals("theme4", new ViewModelProvider(home).get(MainViewModel.class).homeTheme.get());
        ImageView background = home.getView().findViewById(R.id.bound_view_1);
        ServerLogin.await(() -> background.getDrawable() != null);
    }
}
