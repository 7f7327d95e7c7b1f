package com.syronor.mood.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StickerPackageViewModel;

/**
 * Job 9, the store: it lists the server's sticker packs; a free pack opened and got is downloaded
 * and kept as a sticker group with its stickers; a VIP-only pack asks for VIP and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppRunner.idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void downloadsAFreePackAndKeepsTheVipPackLocked() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> r.where(IStickerGroup.class).in("pid", new Integer[]{1, 3}).findAll().deleteAllFromRealm());
        waitFor(() -> SharedViewModel.adOption != null);
        StoreFragment store = (StoreFragment) AppRunner.navigate(activity, R.id.action_to_storeFragment, new Bundle());
        StoreViewModel vm = store.initViewModel();
        waitFor(() -> vm.packageItems.size() == 3);

        StickerPackageViewModel free = (StickerPackageViewModel) vm.packageItems.get(0);
        free.openCommand.execute();
        waitFor(() -> store.getCenterPopup().isShowing());
        vm.packagePopupViewModel.getStickerCommand.execute();
        waitFor(() -> free.isFavorite.get());
        realm.refresh();
        IStickerGroup group = realm.where(IStickerGroup.class).equalTo("pid", 1).equalTo("type", 1).findFirst();
        assertEquals(4, group.getData().size());
        assertNotNull(realm.where(IStickerModel.class).equalTo("id", group.getData().get(0)).findFirst());

        StickerPackageViewModel vip = (StickerPackageViewModel) vm.packageItems.get(2);
        assertTrue(vip.onlyVip.get());
        vip.retryCommand.execute();
        AppRunner.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AdDialog") instanceof AdDialog);
        realm.refresh();
        assertNull(realm.where(IStickerGroup.class).equalTo("pid", 3).findFirst());
    }
}
