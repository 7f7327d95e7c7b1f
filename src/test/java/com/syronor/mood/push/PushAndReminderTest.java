package com.syronor.mood.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MoodServer;

import unnamed.CacheStore;

/**
 * Job 23, pushes and reminders: a push's link opens through PushToGroundActivity in the main
 * screen's web page; the home screen schedules the weekly and monthly reminders (the weekly one
 * posts its text when it runs) and keeps the push id, which user/info then carries.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndReminderTest {

    @Test
    public void pushLinkOpensInTheWebPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner.server(); // before the app's clients read where the server is
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        CacheStore.getInstance("mood").put("KEY_PRIVACY_AGREMENT_AGREED", true);
        String link = "https://support.example/news";
        Intent push = new Intent(app, PushToGroundActivity.class)
                .putExtra("from_tcp", false).putExtra("mobpush_link_v", "url=" + link);
        PushToGroundActivity ground = Robolectric.buildActivity(PushToGroundActivity.class, push).setup().get();
        Intent forward = shadowOf(ground).getNextStartedActivity();
        assertTrue(ground.isFinishing());
        assertEquals(MainActivity.class.getName(), forward.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, forward).setup().get();
        AppRunner.idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof WebFragment);
        WebView web = shown.getView().findViewById(R.id.webview);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homeSchedulesRemindersAndReportsThePushId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = AppRunner.startHome();
        WorkManager work = WorkManager.getInstance(app);
        assertEquals(1, work.getWorkInfosForUniqueWork("local_push_monthly").get().size());
        List<WorkInfo> weekly = work.getWorkInfosForUniqueWork("local_push_weekly").get();
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(weekly.get(0).getId());
        AppRunner.idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String text = app.getString(R.string.push_weekly_content);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> text.equals(String.valueOf(n.extras.getCharSequence("android.text")))));

        // The push id kept at the first start goes out with user/info once signed in and started again.
        String pushId = CacheStore.getInstance("mood").getString("KEY_MOB_REGISTRATION_ID");
        assertFalse(pushId.isEmpty());
        ServerLogin.logIn(ServerLogin.home(main), "open-18", "Ann");
        MoodServer server = AppRunner.server();
        Field http = MoodServer.class.getDeclaredField("http");
        http.setAccessible(true);
        Method handle = MoodServer.class.getDeclaredMethod("handle", HttpExchange.class);
        handle.setAccessible(true);
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer served = (HttpServer) http.get(server);
        served.createContext(MoodServer.ROOT + "user/info", ex -> {
            asked.add(ex.getRequestURI().getQuery());
            try {
                handle.invoke(server, ex);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
        try {
            AppRunner.startHome();
            ServerLogin.await(() -> asked.stream().anyMatch(q -> q.contains("notify_id=" + pushId)));
        } finally {
            served.removeContext(MoodServer.ROOT + "user/info");
        }
    }
}
