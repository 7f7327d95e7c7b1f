/*
 * Two Robolectric flows through the real app. The first starts PushToGroundActivity with a push
 * intent whose link extra holds a url, replays the intent it forwards to MainActivity, and checks
 * that the primary navigation fragment is a WebFragment that loaded that url. The second starts
 * the home screen, reads the reminder jobs from the test WorkManager and fires the weekly one. It
 * then polls the local server until user/info carries the push id the app stored.
 */
package com.syronor.mood.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.ui.setting.web.WebFragment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheStore;

/**
 * Job 23, pushes and reminders: a push's link opens through PushToGroundActivity in the main
 * screen's web page; the home screen schedules the weekly and monthly reminders for the next week's
 * and month's start (the weekly one posts its text when it runs) and keeps the push id, which the
 * server then has from user/info.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndReminderTest {

    @Test
    public void pushLinkOpensInTheWebPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner.server(); // before the app's clients read where the server is
        // The test WorkManager must exist before any activity starts, so the work scheduled during
        // setup lands with the test driver.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        CacheStore.getInstance("mood").put("KEY_PRIVACY_AGREMENT_AGREED", true);
        String link = "https://support.example/news";
        Intent push = new Intent(app, PushToGroundActivity.class)
                .putExtra("from_tcp", false).putExtra("mobpush_link_v", "url=" + link);
        PushToGroundActivity ground = Robolectric.buildActivity(PushToGroundActivity.class, push).setup().get();
        // The activity forwards by starting MainActivity and finishing itself, so the next started
        // intent is the one to replay.
        Intent forward = shadowOf(ground).getNextStartedActivity();
        assertTrue(ground.isFinishing());
        assertEquals(MainActivity.class.getName(), forward.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, forward).setup().get();
        // Lets the navigation and fragment transactions queued during setup finish before the
        // shown fragment is looked up.
        AppRunner.idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The failure message names whichever fragment was on top if it is not the web page.
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        WebView web = shown.getView().findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last url passed to it rather than fetching it.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homeSchedulesRemindersAndReportsThePushId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = AppRunner.startHome();
        WorkManager work = WorkManager.getInstance(app);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // a first start posts no reminder: they wait for 0:00 of the next week's and month's first day
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        LocalDate today = LocalDate.now();
        WorkInfo monthly = work.getWorkInfosForUniqueWork("local_push_monthly").get().get(0);
        // withDayOfMonth(1).plusMonths(1) gives the first of the next month: a run on the 17th
        // expects 0:00 on the 1st of the following month, in local time.
        assertEquals(millis(today.withDayOfMonth(1).plusMonths(1)), monthly.getNextScheduleTimeMillis());
        WorkInfo weekly = work.getWorkInfosForUniqueWork("local_push_weekly").get().get(0);
        // TemporalAdjusters.next always moves forward. If today is already the locale's first day
        // of the week, the expected time is seven days ahead, not today.
        assertEquals(millis(today.with(TemporalAdjusters.next(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()))),
                weekly.getNextScheduleTimeMillis());
        // Marking the period delay as met lets the weekly worker run now instead of at its
        // scheduled time.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(weekly.getId());
        AppRunner.idle();
        String text = app.getString(R.string.push_weekly_content);
        // Notifications are matched on their android.text extra, the key that holds a
        // notification's content text.
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> text.equals(String.valueOf(n.extras.getCharSequence("android.text")))));

        // The push id kept at the first start goes out with user/info once signed in and started again.
        String pushId = CacheStore.getInstance("mood").getString("KEY_MOB_REGISTRATION_ID");
        // The registration id must have been stored at the first start for the server check below
        // to test anything.
        assertFalse(pushId.isEmpty());
        // Signs in through the home screen. The returned uid names the user whose info the server
        // is asked for.
        int uid = ServerLogin.logIn(ServerLogin.home(main), "open-18", "Ann").getUid();
        // The second start is the step that sends the stored push id, now that a user is signed
        // in.
        AppRunner.startHome();
        Request info = new Request.Builder().url(AppRunner.server().root() + "user/info?uid=" + uid).build();
        // Polls until the reply contains a notify_id equal to the stored id. I/O failures are
        // rethrown unchecked because the lambda cannot throw checked exceptions.
        ServerLogin.await(() -> {
            try (Response reply = new OkHttpClient().newCall(info).execute()) {
                return reply.body().string().contains("\"notify_id\":\"" + pushId + "\"");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private static long millis(LocalDate day) {
        // Midnight at the start of the given day in the system default zone, as epoch
        // milliseconds, the unit WorkInfo reports schedule times in.
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
