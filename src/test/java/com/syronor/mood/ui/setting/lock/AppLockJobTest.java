package com.syronor.mood.ui.setting.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBinding;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.favorite.FavoriteTechosFragment;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SyncCloudManager;

/**
 * Job 18, lock the app or a notebook: the settings lock switch opens the passcode screen, a new 4-digit code
 * entered twice is stored on the user and turns the lock on; when the user leaves the app and comes
 * back it is locked, a wrong code keeps the lock screen and the right one lets the user back. A
 * notebook's lock switch asks for the code at its card in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockJobTest {


    /** Taps the digits on the passcode screen's keypad. */
    static void type(LockFragment lock, String digits) {
        for (char digit : digits.toCharArray()) {
            AppRunner.tap(lock.requireView().findViewById(R.id.lock_list), String.valueOf(digit));
        }
    }

    /** On the passcode screen for a new code: no recovery e-mail, then the code twice. */
    private static void newCode(MainActivity activity, String digits) {
        LockFragment lock = (LockFragment) AppRunner.shown(activity);
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.unnecessary));
        type(lock, digits);
        type(lock, digits);
    }

    @After
    public void unlock() {
        UserEntity user = SyncCloudManager.getUser();
        user.setPasswd("");
        user.setLock(false);
        user.save();
    }

    @Test
    public void settingACodeLocksTheAppUntilItIsEntered() {
        MainActivity activity = AppRunner.startHome();
        UserEntity user = SyncCloudManager.getUser();
        user.setPasswd("");
        user.setLock(false);
        user.save();

        View lockRow = (View) AppRunner.find(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_lock)).getParent();
        AppRunner.tap(lockRow.findViewById(R.id.image_start)); // the lock switch, off
        newCode(activity, "2580");

        assertTrue(AppRunner.shown(activity) instanceof SettingFragment);
        assertEquals("2580", SyncCloudManager.getUser().getPasswd());
        assertTrue(SyncCloudManager.getUser().isLock());
        lockRow = (View) AppRunner.find(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_lock)).getParent();
        assertTrue(lockRow.findViewById(R.id.image_end).isShown()); // the switch shows on

        AppRunner.leaveAndComeBack();
        LockFragment lock = (LockFragment) AppRunner.shown(activity);
        type(lock, "1111");
        assertTrue(AppRunner.shown(activity) instanceof LockFragment);
        type(lock, "2580");
        assertTrue(AppRunner.shown(activity) instanceof SettingFragment);
    }

    /** A notebook locked on its edit screen asks for the code at its card; the right code opens it, empty as it is. */
    @Test
    public void lockedNotebookOpensAfterItsCode() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.favorite_group_create));
        FragmentFavoriteGroupEditBinding edit = DataBindingUtil.getBinding(AppRunner.shown(activity).requireView());
        edit.nameEdit.setText("Secret");
        View lockRow = (View) AppRunner.find(edit.getRoot(), activity.getString(R.string.favorite_group_lock)).getParent();
        AppRunner.tap(lockRow.findViewById(R.id.image_start)); // the lock switch, off; no code yet, so one is made
        newCode(activity, "4321");
        edit = DataBindingUtil.getBinding(AppRunner.shown(activity).requireView());
        assertTrue(edit.getRoot().findViewById(R.id.image_end).isShown()); // the switch shows on
        AppRunner.tap(edit.navBar.rightIcon);
        AppRunner.pass(Duration.ofMillis(1500)); // its "Created" closes by itself

        AppRunner.tap(ServerLogin.home(activity).requireView(), "Secret");
        LockFragment lock = (LockFragment) AppRunner.shown(activity);
        type(lock, "1111");
        assertTrue(AppRunner.shown(activity) instanceof LockFragment);
        type(lock, "4321");
        FavoriteTechosFragment pages = (FavoriteTechosFragment) AppRunner.shown(activity);
        assertEquals("Secret", new ViewModelProvider(pages).get(FavoriteTechosViewModel.class).titleText.get());
    }
}
