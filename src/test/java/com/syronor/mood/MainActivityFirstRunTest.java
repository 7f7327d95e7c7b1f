package com.syronor.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.PrivacyAgreementDialog;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainNavigationBarFragment;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CacheStore;
import unnamed.ScreenAdapter;

/**
 * Job 1, open the app: a first run seeds the notebooks and asks for privacy consent; accepting
 * stores it and the home screen (the navigation bar with the home tab) stays, under the create
 * guide, whose hole rings "New page", that one tap closes; the next start asks no more and shows no guide.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFirstRunTest {

    /** Each test starts the app as a new process does (the screen adapter reads its own window, not one of a test run before). */
    @Before
    public void newProcess() {
        AppRunner.newProcess();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the entry's place follows the tab bar's words, as real fonts measure them
    public void firstRunAsksForConsentThenShowsHome() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog");
        assertTrue(shown instanceof PrivacyAgreementDialog);
        Dialog dialog = ((DialogFragment) shown).getDialog();
        assertTrue(dialog.isShowing());
        CacheStore prefs = CacheStore.getInstance("mood");
        assertFalse(prefs.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false));
        assertEquals(2, Realm.getInstance(RealmUtils.getConfiguration()).where(IFavoriteGroup.class).count());

        dialog.findViewById(R.id.accept).performClick();
        AppRunner.idle();

        assertTrue(prefs.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false));
        assertFalse(dialog.isShowing());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment start = host.getChildFragmentManager().getFragments().get(0);
        assertTrue(start instanceof MainNavigationBarFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainFragment));
        View guide = activity.findViewById(R.id.mainStartCreateGuideView);
        View window = guide.getRootView();
        // its hole (20dp from the left, 185dp from the top, 239x96dp) holds the whole "New page" entry, and no "Log in"
        Rect hole = holdsNewPage(activity, 185, 239, 96);
        ArrayList<View> logIn = new ArrayList<>();
        window.findViewsWithText(logIn, activity.getString(R.string.login_title), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!logIn.isEmpty() && logIn.stream().noneMatch(v -> Rect.intersects(hole, NotebookJobTest.onScreen(v))));
        AppRunner.passGuide(window, R.id.mainStartCreateGuideView); // it covers home; one tap closes it
        assertFalse(guide.isShown());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.idle();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog"));
        assertFalse(again.findViewById(R.id.mainStartCreateGuideView).isShown());
    }

    /** On a large portrait window the guide's hole (20dp, 183dp, 521x84dp) holds the whole "New page" entry too. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-port-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void largePortraitGuideHoldsNewPage() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.idle();
        AppRunner.tap(AppRunner.windows().get(1), activity.getString(R.string.privacy_agreement_dialog_accept));
        holdsNewPage(activity, 183, 521, 84);
        AppRunner.passGuide(activity.getWindow().getDecorView(), R.id.mainStartCreateGuideView);
    }

    /** A tall portrait window of about 7.5 inches (2.9 by 6.9), though of a normal layout size, is a large portrait window too. */
    @Test
    @Config(qualifiers = "w464dp-h1104dp-normal-port-hdpi")
    public void aTallWindowOverSevenInchesIsLarge() {
        MainActivity activity = AppRunner.startHome();
        assertTrue(ScreenAdapter.isLargePortWindow(activity));
    }

    /** The create guide's hole (20dp from the left; top, width and height in dp), which holds the whole "New page" entry and its word. */
    private static Rect holdsNewPage(MainActivity activity, int top, int width, int height) {
        float dp = activity.getResources().getDisplayMetrics().density;
        Rect hole = new Rect(Math.round(20 * dp), Math.round(top * dp), Math.round((20 + width) * dp), Math.round((top + height) * dp));
        Rect entry = NotebookJobTest.onScreen(activity.findViewById(R.id.content_layout));
        Rect word = NotebookJobTest.onScreen(AppRunner.find(activity.getWindow().getDecorView(), activity.getString(R.string.techo_create)));
        assertTrue(hole + " holds " + entry, hole.contains(entry) && hole.contains(word));
        return hole;
    }
}
