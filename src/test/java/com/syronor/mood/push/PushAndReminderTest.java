package com.syronor.mood.push;

import static org.junit.Assert.assertEquals;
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
import com.syronor.mood.ui.setting.web.WebFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdFactory;
import unnamed.CacheStore;
import unnamed.PushContent;

/**
 * Job 23, pushes and reminders: a push's link opens through PushToGroundActivity in the main
 * screen's web page; the weekly reminder the push handler schedules posts its text when it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndReminderTest {

    @Test
    public void pushLinkOpensAndWeeklyReminderPosts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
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

        AdFactory.pushHandleReflexBuild().workSet(app, new PushContent("A week of pages", ""));
        List<WorkInfo> weekly = WorkManager.getInstance(app).getWorkInfosForUniqueWork("local_push_weekly").get();
        assertEquals(1, weekly.size());
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(weekly.get(0).getId());
        AppRunner.idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("A week of pages", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getCharSequence("android.text").toString());
    }
}
