package com.syronor.mood.ui.setting.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.SettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LockItemViewModel;
import unnamed.SyncCloudManager;

/**
 * Job 18, lock the app: the settings lock switch opens the passcode screen, a new 4-digit code
 * entered twice is stored on the user and turns the lock on; when the app locks again a wrong code
 * keeps the lock screen and the right one lets the user back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockJobTest {

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(LockFragment lock, String digits) {
        LockViewModel vm = new ViewModelProvider(lock).get(LockViewModel.class);
        for (char digit : digits.toCharArray()) {
            for (Object item : vm.items) {
                if (item instanceof LockItemViewModel
                        && ((LockItemViewModel) item).selectedIndex.get() == digit - '0') {
                    ((LockItemViewModel) item).clickCommand.execute();
                }
            }
        }
        AppRunner.idle();
    }

    @Test
    public void settingACodeLocksTheAppUntilItIsEntered() {
        MainActivity activity = AppRunner.startHome();
        UserEntity user = SyncCloudManager.getUser();
        user.setPasswd("");
        user.setLock(false);
        user.save();

        SettingFragment settings = (SettingFragment) AppRunner.navigate(activity, R.id.action_to_settingFragment, null);
        SettingViewModel settingVm = new ViewModelProvider(settings).get(SettingViewModel.class);
        settingVm.lockItem.toggleCommand.execute();
        AppRunner.idle();
        LockFragment lock = (LockFragment) shown(activity);
        type(lock, "2580");
        type(lock, "2580");

        assertTrue(shown(activity) instanceof SettingFragment);
        assertEquals("2580", SyncCloudManager.getUser().getPasswd());
        assertTrue(SyncCloudManager.getUser().isLock());
        assertTrue((Boolean) settingVm.lockItem.checked.get());

        new ViewModelProvider(activity).get(SharedViewModel.class).setLockApp(true);
        AppRunner.idle();
        lock = (LockFragment) shown(activity);
        type(lock, "1111");
        assertTrue(shown(activity) instanceof LockFragment);
        type(lock, "2580");
        assertTrue(shown(activity) instanceof SettingFragment);
    }
}
