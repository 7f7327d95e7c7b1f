package com.syronor.mood.ui.setting.lock;

import static com.syronor.mood.ui.setting.lock.AppLockJobTest.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SyncCloudManager;

/**
 * Job 18, lock the app, when the code is forgotten. A class of its own: the process lifecycle that
 * locks the app on a return follows only the first test's app in a JVM, and AppLockJobTest's
 * return needs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockRecoveryTest {

    /**
     * A code forgotten when the lock is to be turned off is mailed to the recovery e-mail given
     * with it, once the address is typed right; the code goes in the request's body, so no cached
     * reply keeps it in a URL.
     */
    @Test
    public void forgottenCodeIsMailedToTheRecoveryAddress() throws Exception {
        MainActivity activity = AppRunner.startHome();
        View lockRow = (View) AppRunner.find(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_lock)).getParent();
        AppRunner.tap(lockRow.findViewById(R.id.image_start)); // the lock switch, off
        View emailDialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView();
        ((EditText) emailDialog.findViewById(R.id.input)).setText("me@example.com");
        AppRunner.tap(emailDialog, activity.getString(R.string.sure));
        AppRunner.pass(Duration.ofMillis(1500)); // its "Saved" closes by itself
        LockFragment lock = (LockFragment) AppRunner.shown(activity);
        type(lock, "2580");
        type(lock, "2580");

        lockRow = (View) AppRunner.find(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_lock)).getParent();
        AppRunner.tap(lockRow.findViewById(R.id.image_end)); // the lock switch, on: turning it off asks for the code
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_lock_forget));
        DialogFragment retrieve = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LockRetrievePasswordDialog");
        EditText email = retrieve.requireView().findViewById(R.id.bound_view_1);
        email.setText("you@example.com"); // not the recovery address
        AppRunner.tap(retrieve.requireView(), activity.getString(R.string.confirm));
        assertTrue(retrieve.isAdded());
        AppRunner.pass(Duration.ofMillis(2500)); // its "could not be sent" closes by itself
        email.setText("me@example.com");
        AppRunner.tap(retrieve.requireView(), activity.getString(R.string.confirm));
        ServerLogin.await(() -> !retrieve.isAdded());
        File[] cached = new File(activity.getCacheDir(), "mood_cache").listFiles();
        for (File file : cached == null ? new File[0] : cached) {
            assertFalse(file.getName(), new String(Files.readAllBytes(file.toPath())).contains("password="));
        }

        AppRunner.pass(Duration.ofMillis(2500)); // its "sent to your e-mail" closes by itself
        type((LockFragment) AppRunner.shown(activity), "2580"); // the mailed code turns the lock off
        assertTrue(AppRunner.shown(activity) instanceof SettingFragment);
        assertFalse(SyncCloudManager.getUser().isLock());
    }
}
