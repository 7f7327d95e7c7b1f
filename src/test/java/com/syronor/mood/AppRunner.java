/*
 * Static helpers that boot the app under Robolectric and drive it as a user would. Each start
 * calls prepare, which clears per-process statics and starts the one shared MoodServer, copying
 * its client properties into System properties. It also registers the package's content providers,
 * installs the test WorkManager and records the privacy agreement. MainActivity is then built and
 * the create guide passed. The static home controller lets leaveAndComeBack, recreate and open act
 * on the last started activity. Taps find a view, check it lies in the window under no other
 * window from windows(), then send down and up to the root view.
 */
package com.syronor.mood;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.common.ButtonWords;

import me.jessyan.autosize.AutoSizeConfig;

import server.MoodServer;
import unnamed.CacheStore;
import unnamed.SyncCloudManager;

/**
 * Test side of the start: runs the app as Launcher does (the manifest's Application, its content
 * providers, MainActivity with its graph) after the privacy agreement was accepted, and the server
 * replacement on the address the build points the app at. WorkManager is then the test one.
 * androidx.startup starts its parts once per JVM, so the process lifecycle follows the first test
 * of a class only.
 */
public final class AppRunner {
    /**
     * Shared by all tests in the JVM; created lazily, under the class lock, by server().
     */
    private static MoodServer server;
    /**
     * The controller of the last started MainActivity; leaveAndComeBack, recreate and open need a
     * start method to have run first, or this is null.
     */
    private static ActivityController<MainActivity> home;

    private AppRunner() {
    }

    /**
     * The server replacement on a free loopback port, with the settings (mood.api.url, ...) that
     * point the app at it; one per test JVM, started before the app's clients read the settings.
     */
    public static synchronized MoodServer server() throws Exception {
        if (server == null) {
            File folder = Files.createTempDirectory("mood-server").toFile();
            // Port 0 asks the system for a free port.
            server = MoodServer.start(0, folder);
            System.getProperties().putAll(server.clientProperties());
        }
        return server;
    }

    /**
     * Opens the app on its home screen, consent given, as a second run does. androidx keeps the
     * Application of the first view model made in the JVM (AndroidViewModelFactory.sInstance);
     * it is cleared so that a second test of a class gets view models of its own Application.
     */
    public static MainActivity startHome() {
        prepare();
        // setup() runs create, start and resume; idle then drains what those posted before the
        // guide is looked for.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        passGuide();
        return home.get();
    }

    /**
     * Opens the app as a tapped link does: the launcher screen with the link as its data, then the
     * activity it starts, consent given.
     */
    public static MainActivity startLink(String uri) {
        prepare();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The activity the splash started is built from its recorded intent, so MainActivity
        // receives the link as the splash passed it on.
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        passGuide();
        return home.get();
    }

    /** The first start's create guide, when it shows, covers home: one tap closes it, as a user's does. */
    private static void passGuide() {
        View window = home.get().getWindow().getDecorView();
        // Only a shown guide is passed; when none shows, home is returned as it is.
        if (shownView(window, R.id.mainStartCreateGuideView) != null) {
            passGuide(window, R.id.mainStartCreateGuideView);
        }
    }

    /**
     * The first-use guide of that id that shows within the window covers the window, from its
     * origin, and no other window lies over it: one tap closes it, as a user's does. Fails when
     * none shows, it covers less, or a window over it takes the tap.
     */
    public static void passGuide(View within, int id) {
        View guide = shownView(within, id);
        View window = within.getRootView();
        int[] at = new int[2];
        if (guide != null) {
            guide.getLocationInWindow(at);
        }
        // Example: on a 1080x1920 window the guide must sit at 0,0 and measure exactly 1080x1920,
        // or the assertion fails.
        if (guide == null || at[0] != 0 || at[1] != 0 || guide.getWidth() != window.getWidth() || guide.getHeight() != window.getHeight()) {
            throw new AssertionError("no guide covers the window: " + guide);
        }
        if (over(guide) != null) {
            throw new AssertionError("the guide " + guide + " lies under a window that shows" + words(over(guide)));
        }
        // The tap lands at the middle of the bottom row, one pixel above the edge, so it stays
        // inside the window.
        touch(window, window.getWidth() / 2f, window.getHeight() - 1);
    }

    /** The shown view of that id within (itself, or the first below it), or null. */
    private static View shownView(View view, int id) {
        // A hidden view's whole subtree is skipped, since nothing below it can show.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // Children are searched depth-first in index order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * What a new process starts without: androidx's view model factory of an earlier Application,
     * a logged-in user, the screen adapter's reading of an earlier test's window.
     */
    public static void newProcess() {
        try {
            // Nulling the static field makes androidx build a new factory on its next use.
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // A new process reads the logged-in user from the app's data, which a test starts without.
            Field user = SyncCloudManager.class.getDeclaredField("currentUser");
            user.setAccessible(true);
            // The user is reset to a freshly built UserEntity rather than to null.
            user.set(null, UserEntity.build());
            Field autoSize = AutoSizeConfig.class.getDeclaredField("instance");
            autoSize.setAccessible(true);
            // Clearing the singleton drops what an earlier test's AutoSizeConfig had read.
            autoSize.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A field renamed or removed in those libraries shows up here as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private static void prepare() {
        // newProcess runs first, so the steps below work on cleared statics.
        newProcess();
        try {
            server();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try {
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            // Each provider the package declares is built from its class name and registered under
            // its authority; a class that cannot be found fails the start.
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The test WorkManager runs enqueued work on a synchronous executor that the test can
        // drive.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        // Marks the privacy agreement as accepted in the mood store before any activity is built.
        CacheStore.getInstance("mood").put("KEY_PRIVACY_AGREMENT_AGREED", true);
    }

    /**
     * The user leaves the app for another one and comes back: home's activity stops and starts
     * again, after ProcessLifecycleOwner's 700 ms wait for a pause to count as leaving.
     */
    public static void leaveAndComeBack() {
        home.pause().stop();
        // One second is longer than the 700 ms, so when home restarts it counts as coming back
        // from the background.
        pass(Duration.ofSeconds(1));
        home.restart().resume();
        idle();
    }

    /** A configuration change (night mode, font size) while home runs: its activity is rebuilt from its saved state. */
    public static MainActivity recreate() {
        // The controller keeps its handle, so home.get() returns the rebuilt activity afterwards.
        home.recreate();
        idle();
        return home.get();
    }

    /** A tap elsewhere (a widget's) that opens the app while home runs: the intent reaches it (single top). */
    public static void open(Intent intent) {
        home.newIntent(intent);
        idle();
    }

    /** Follows a navigation action of the main graph and returns the fragment it shows. */
    public static Fragment navigate(MainActivity activity, int actionId, Bundle args) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(actionId, args);
        idle();
        // After idle has let the navigation transaction run, the primary navigation fragment is
        // the destination the host shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen the main graph shows. */
    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A finger's tap on the word: the shown view that says it (a text, or the word a button draws)
     * is found, and the tap goes to the view its middle lands on, as touches are handed on (the top
     * child first, the deepest that takes clicks). A word below the window's edge is first dragged
     * into it. Fails when that word shows nowhere, stays outside the window, or nothing there takes
     * the tap.
     */
    public static void tap(View within, String word) {
        // find returns the first match in depth-first order, so when two views show the word, the
        // one earlier in the tree is tapped.
        View label = find(within, word);
        if (label == null) {
            throw new AssertionError("no shown view says " + word);
        }
        tap(label);
    }

    /** The shown view below this one (or itself) that says the word: a text, or a button's drawn word. */
    public static View find(View view, String word) {
        // A view of zero height counts as not shown, so collapsed rows are never matched.
        if (!view.isShown() || view.getHeight() == 0) {
            return null;
        }
        // contentEquals compares characters only, so a styled text still matches a plain word.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())
                || view instanceof ButtonOverlayView && word.equals(ButtonWords.of((ButtonOverlayView) view))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The deepest enabled view under the point that takes clicks, looked for only where each parent holds the point. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: a 100-wide view at x 0 holds x 99 but not x 100.
        boolean under = x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight();
        if (view.getVisibility() != View.VISIBLE || !under) {
            return null;
        }
        // Children are tried from last to first, since the last drawn lies on top; a view that is
        // not a group starts at -1 and skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) {
                return child;
            }
        }
        // When no child takes the point, the view answers for itself only if it is clickable and
        // enabled; otherwise the parent goes on to its next child.
        return view.isClickable() && view.isEnabled() ? view : null;
    }

    /** The user waits that long: the app's clock runs on, and what comes due runs. */
    public static void pass(Duration time) {
        // idleFor advances the looper's clock and runs the tasks that fall due within it; idle
        // then drains what those posted.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        idle();
    }

    /** Runs what the main looper has queued, including work posted by what runs. */
    public static void idle() {
        // The idle call is repeated five times, so work posted during one pass runs in a later
        // one.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a view within, on screen, shows the word (or a text that holds it). */
    public static boolean shows(View within, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a text that contains the word, ignoring case, so Save also
        // finds Saved.
        within.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    /**
     * A finger's tap on the middle of a view (a word, or an icon or tile that shows none): it goes
     * down and up there, after a drag brings it into the window (its scroll containers scroll),
     * and the window hands it on as touches are. Fails when the view is not shown, lies outside
     * the window, nothing there takes clicks, or a window over it takes the tap.
     */
    public static void tap(View target) {
        // Asking for the view's own rectangle on screen lets its scrolling parents scroll it into
        // view; idle lets that scroll settle before the position is read.
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Example: a 200x80 view at 40,600 in the window is tapped at 140,640.
        int x = at[0] + target.getWidth() / 2;
        int y = at[1] + target.getHeight() / 2;
        View root = target.getRootView();
        int[] on = new int[2];
        target.getLocationOnScreen(on);
        DisplayMetrics screen = target.getResources().getDisplayMetrics();
        // Both the window bounds and the screen size are checked, since a window may reach past
        // the display.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight() || on[0] + target.getWidth() / 2 >= screen.widthPixels
                || on[1] + target.getHeight() / 2 >= screen.heightPixels) {
            throw new AssertionError("a tap on " + target + " lies outside the window, at " + x + "," + y);
        }
        // A hidden or zero-height target fails as landing on nothing, whatever hit would find.
        View hit = target.isShown() && target.getHeight() > 0 ? hit(root, x, y) : null;
        if (hit == null) {
            throw new AssertionError("a tap on " + target + " lands on nothing that takes it");
        }
        // The covering check comes after the hit test, so a covered view that would take the click
        // still fails.
        View over = over(target);
        if (over != null) {
            throw new AssertionError("a tap on " + target + " lands on the window over it, which shows" + words(over));
        }
        touch(root, x, y);
    }

    /** A finger's tap at a point of the window: it goes down and up there, handed on as the window hands touches on. */
    public static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One event object is reused: after the DOWN is dispatched, its action is switched to UP,
        // at the same point and time.
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        window.getRootView().dispatchTouchEvent(touch);
        touch.setAction(MotionEvent.ACTION_UP);
        window.getRootView().dispatchTouchEvent(touch);
        idle();
    }

    /**
     * A finger's tap just outside a popup window (above it, or below it when it starts at the
     * top): a touch-modal popup gets it at that place, one that watches outside touches is told of
     * it; any other lets it through to the window below, so that fails.
     */
    public static void tapOutside(View popup) {
        View window = popup.getRootView();
        int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
        int[] on = new int[2];
        window.getLocationOnScreen(on);
        // With neither NOT_TOUCH_MODAL nor NOT_FOCUSABLE set, the popup takes outside touches as
        // its own DOWN; otherwise only WATCH_OUTSIDE_TOUCH gets an OUTSIDE event, and -1 marks
        // neither.
        int action = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0 ? MotionEvent.ACTION_DOWN
                : (flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0 ? MotionEvent.ACTION_OUTSIDE : -1;
        if (action == -1) {
            throw new AssertionError("a tap outside " + window + " goes to the window below");
        }
        long now = SystemClock.uptimeMillis();
        // y is -1, just above the window, when the window starts below the screen's top; otherwise
        // it is the window's height, just below it.
        MotionEvent touch = MotionEvent.obtain(now, now, action, window.getWidth() / 2f, on[1] > 0 ? -1 : window.getHeight(), 0);
        window.dispatchTouchEvent(touch);
        touch.setAction(MotionEvent.ACTION_UP);
        window.dispatchTouchEvent(touch);
        idle();
    }

    /** The words a window shows, to tell it in a failure. */
    private static String words(View view) {
        // Joins the texts of all TextViews in the tree in depth-first order, each quoted and led
        // by a space.
        String words = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words += words(((ViewGroup) view).getChildAt(i));
        }
        return words;
    }

    /**
     * The shown window above the view's own that takes a finger's tap on it: a modal one (a
     * dialog) takes every tap, another (a popup) those that land on it; windows lie as windows()
     * orders them.
     */
    private static View over(View target) {
        List<View> windows = windows();
        int[] on = new int[2];
        target.getLocationOnScreen(on);
        int x = on[0] + target.getWidth() / 2;
        int y = on[1] + target.getHeight() / 2;
        // Only windows after the target's own in windows() order are checked; a root missing from
        // the list gives -1, so then every window is checked.
        for (int i = windows.indexOf(target.getRootView()) + 1; i < windows.size(); i++) {
            View window = windows.get(i);
            int flags = window.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) window.getLayoutParams()).flags : 0;
            // Hidden windows, and those flagged not touchable, let the tap pass through.
            if (!window.isShown() || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            window.getLocationOnScreen(on);
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            // A modal window covers every point; any other covers only points inside its screen
            // bounds, half-open as in hit.
            if (modal || x >= on[0] && y >= on[1] && x < on[0] + window.getWidth() && y < on[1] + window.getHeight()) {
                return window;
            }
        }
        return null;
    }

    /**
     * The windows in the order they lie: activities', then dialogs', each kind in the order it
     * opened; a popup lies just above the window it was opened on (the one whose token it holds)
     * and the popups opened on it before.
     */
    public static List<View> windows() {
        List<View> windows = new ArrayList<>();
        List<View> all = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        // List.sort is stable, so within each kind the order WindowManagerGlobal holds is kept.
        all.sort(Comparator.comparingInt(AppRunner::kind));
        for (View window : all) {
            int at = windows.size();
            // Only popups are placed by token, and the last window whose token matches decides.
            // The position then moves past the popups already after that window, so a newer popup
            // lies above older ones.
            for (int i = 0; kind(window) == 2 && i < windows.size(); i++) {
                if (windows.get(i).getWindowToken() == ((WindowManager.LayoutParams) window.getLayoutParams()).token) {
                    at = i + 1;
                    while (at < windows.size() && kind(windows.get(at)) == 2) {
                        at++;
                    }
                }
            }
            windows.add(at, window);
        }
        return windows;
    }

    /** A window's kind, in the order they lie: an activity's, a dialog's, a popup's (a sub-window). */
    private static int kind(View window) {
        int type = window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) window.getLayoutParams()).type : WindowManager.LayoutParams.TYPE_APPLICATION;
        // Example: TYPE_BASE_APPLICATION gives 0, and a sub-window type such as
        // TYPE_APPLICATION_PANEL gives 2. Anything else, including a window without WindowManager
        // params, gives 1.
        return type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0
                : type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? 2 : 1;
    }
}
