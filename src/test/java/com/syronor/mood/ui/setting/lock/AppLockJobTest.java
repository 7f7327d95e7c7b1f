package com.syronor.mood.ui.setting.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.FavoriteTechosFragment;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainGroupViewModel;
import unnamed.SyncCloudManager;

/**
 * Job 18, lock the app: the settings lock switch opens the passcode screen, a new 4-digit code
 * entered twice is stored on the user and turns the lock on; when the user leaves the app and comes
 * back it is locked, a wrong code keeps the lock screen and the right one lets the user back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockJobTest {


    /** Taps the digits on the passcode screen's keypad. */
    private static void type(LockFragment lock, String digits) {
        for (char digit : digits.toCharArray()) {
            AppRunner.tap(lock.requireView().findViewById(R.id.lock_list), String.valueOf(digit));
        }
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
        LockFragment lock = (LockFragment) AppRunner.shown(activity);
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.unnecessary)); // no recovery e-mail
        type(lock, "2580");
        type(lock, "2580");

        assertTrue(AppRunner.shown(activity) instanceof SettingFragment);
        assertEquals("2580", SyncCloudManager.getUser().getPasswd());
        assertTrue(SyncCloudManager.getUser().isLock());
        lockRow = (View) AppRunner.find(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_lock)).getParent();
        assertTrue(lockRow.findViewById(R.id.image_end).isShown()); // the switch shows on

        AppRunner.leaveAndComeBack();
        lock = (LockFragment) AppRunner.shown(activity);
        type(lock, "1111");
        assertTrue(AppRunner.shown(activity) instanceof LockFragment);
        type(lock, "2580");
        assertTrue(AppRunner.shown(activity) instanceof SettingFragment);
    }

    /** A locked notebook's card asks for the code first; the right code opens that notebook, empty as it is. */
    @Test
    public void lockedNotebookOpensAfterItsCode() {
        MainActivity activity = AppRunner.startHome();
        UserEntity user = SyncCloudManager.getUser();
        user.setPasswd("4321");
        user.save();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int groupId = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(groupId);
            group.setName("Secret");
            group.setLock(true);
            r.insertOrUpdate(group);
        });
        realm.close();

        MainFragment home = NotebookJobTest.find(activity.getSupportFragmentManager(), MainFragment.class);
        MainViewModel homeVm = new ViewModelProvider(home).get(MainViewModel.class);
        homeVm.initFavoriteGroups();
        AppRunner.idle();
        for (Object item : homeVm.groupItems) {
            if (item instanceof MainGroupViewModel && ((MainGroupViewModel) item).favoriteGroupId == groupId) {
                ((MainGroupViewModel) item).onLayoutClick.execute();
            }
        }
        AppRunner.idle();
        type((LockFragment) AppRunner.shown(activity), "4321");

        FavoriteTechosFragment pages = (FavoriteTechosFragment) AppRunner.shown(activity);
        assertEquals("Secret", new ViewModelProvider(pages).get(FavoriteTechosViewModel.class).titleText.get());
    }
}
