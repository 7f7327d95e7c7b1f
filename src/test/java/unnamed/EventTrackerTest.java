/*
 * Runs the whole app under Robolectric against the in-process server's MoodStore. The privacy flag
 * and an unlocked user are stored first, then MainActivity is started and navigated to the
 * settings screen. Toggling a layout item there must leave exactly one buffered log line. Pausing
 * and stopping the activity must then bring exactly one new index/log request to the store and
 * empty the buffer. sent() reads the store's private request list by reflection, so counts are
 * compared against a baseline taken just before the toggle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.LogEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.setting.SettingViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.MoodStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25, analytics and logging: a setting's log line waits in the buffer while the app is in
 * front and goes to index/log when the app goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void logLinesAreSentWhenTheAppGoesToTheBackground() throws Exception {
        MoodStore store = AppRunner.server().store();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        CacheStore.getInstance("mood").put("KEY_PRIVACY_AGREMENT_AGREED", true);
        // what androidx.startup's ProcessLifecycleInitializer does for the app (AppRunner leaves it out)
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        UserEntity user = SyncCloudManager.getUser();
        user.setLock(false);
        user.save();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.idle();
        Fragment setting = AppRunner.navigate(app.get(), R.id.action_to_settingFragment, null);
        int sent = sent(store);

        new ViewModelProvider(setting).get(SettingViewModel.class).layoutItem.toggleCommand.execute();
        assertEquals(1, LogEntity.build().getLogData().size());
        assertEquals("hv", LogEntity.build().getLogData().get(0).getAsJsonArray().get(3).getAsString());

        app.pause().stop();
        // ProcessLifecycleOwner reports the move to the background only after a short delay (700
        // ms) once the last activity stops, so the main looper is advanced a full second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The request reaches the store off the main thread, so real time is waited out: at most
        // 100 polls of 50 ms, about five seconds, before the count is checked.
        for (int i = 0; i < 100 && sent(store) == sent; i++) {
            Thread.sleep(50);
        }
        assertEquals(sent + 1, sent(store));
        assertEquals(0, LogEntity.build().getLogData().size());
    }

    /** How many requests index/log has had. */
    @SuppressWarnings("unchecked")
    private static int sent(MoodStore store) throws Exception {
        java.lang.reflect.Field logs = MoodStore.class.getDeclaredField("logs");
        logs.setAccessible(true);
        synchronized (store) {
            // The list is copied while the store's monitor is held and only then streamed; entries
            // equal to index/log are counted.
            return (int) new ArrayList<>((List<String>) logs.get(store)).stream().filter("index/log"::equals).count();
        }
    }
}
