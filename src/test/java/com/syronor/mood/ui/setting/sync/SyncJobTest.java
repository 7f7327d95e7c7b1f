package com.syronor.mood.ui.setting.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SyncCloudTipsDialog;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.vip.VipJobTest;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MoodStore;

import unnamed.RetrofitClient;
import unnamed.SyncCloudManager;

/**
 * Job 17, sync to the cloud: for a user who is not VIP the switch only shows the VIP tips and
 * nothing syncs, even with the setting on; once the user is VIP (set by the test's own calls on
 * the server replacement and the app: nothing here sells it) the switch shows its "on" picture,
 * the sync of the start uploads a notebook, a sync from nothing (as on another device) brings it
 * back, and a tap turns the switch to its "off" picture.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobTest {
    private MainActivity activity;

    static HttpSyncEntity.CheckEntity onServer(int uid) {
        return RetrofitClient.getInstance().create(ApiService.class).syncCheck(uid, 0).blockingFirst().getData();
    }

    /** The server replacement's accounts, by uid. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Map<String, Object>> users() throws Exception {
        Field users = MoodStore.class.getDeclaredField("users");
        users.setAccessible(true);
        return (Map<Integer, Map<String, Object>>) users.get(AppRunner.server().store());
    }

    /** No VIP user and no sync setting stay behind for the tests that follow. */
    @After
    public void forgetVip() {
        SyncCloudManager.getUser().setLoginData(null);
        SyncCloudManager.getUser().save();
        SyncCloudManager.getInstance(activity).setSync(false);
    }

    @Test
    public void syncNeedsVipThenNotebookGoesUpAndBack() throws Exception {
        VipJobTest.logIn("sync-17");
        activity = AppRunner.startHome();
        SyncCloudManager.getInstance(activity).setSync(true);
        int uid = SyncCloudManager.getLoginData().getUid();

        AppRunner.tap(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_sync));
        ImageView off = AppRunner.shown(activity).requireView().findViewById(R.id.image_start);
        assertTrue(off.isShown() && off.getDrawable() != null);
        AppRunner.tap(off);
        DialogFragment tips = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("打开备份开关");
        assertTrue(tips instanceof SyncCloudTipsDialog);
        assertFalse(SyncCloudManager.isSyncOn());
        assertTrue(off.isShown()); // the switch stays off
        AppRunner.tap(tips.requireView(), activity.getString(R.string.not_now));
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.back));

        users().get(uid).put("vip", 1);
        UserEntity user = SyncCloudManager.getUser();
        user.getLoginData().getUser().setVip(1);
        user.save();
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_sync));
        View sync = AppRunner.shown(activity).requireView();
        ImageView on = sync.findViewById(R.id.image_end);
        assertTrue(on.isShown() && on.getDrawable() != null && !sync.findViewById(R.id.image_start).isShown());
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            IFavoriteGroup trips = new IFavoriteGroup();
            trips.setId(1717);
            trips.setNid("trips17");
            trips.setName("Trips");
            r.insertOrUpdate(trips);
        });
        SyncCloudManager.getInstance(activity).init();
        ServerLogin.await(() -> onServer(uid).getGroup().stream().anyMatch(g -> "trips17".equals(g.getNid())));
        ServerLogin.await(() -> realm.where(IFavoriteGroup.class).equalTo("id", 1717).findFirst().isSync());

        realm.executeTransaction(r -> r.where(IFavoriteGroup.class).equalTo("id", 1717).findFirst().deleteFromRealm());
        SyncCloudManager.getUser().getSyncCloudRecord().setTime(0);
        SyncCloudManager.getUser().save();
        SyncCloudManager.getInstance(activity).init();
        ServerLogin.await(() -> {
            realm.refresh();
            IFavoriteGroup back = realm.where(IFavoriteGroup.class).equalTo("nid", "trips17").findFirst();
            return back != null && "Trips".equals(back.getName());
        });

        // the switch's "on" picture turns it off: its "off" picture shows
        AppRunner.tap(on);
        off = sync.findViewById(R.id.image_start);
        assertTrue(off.isShown() && off.getDrawable() != null && !on.isShown());
        assertFalse(SyncCloudManager.isSyncOn());
    }
}
