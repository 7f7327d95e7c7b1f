package com.syronor.mood.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.techo.TechoEditFragment;

import io.realm.Realm;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryItemViewModel;
import unnamed.RetrofitClient;
import unnamed.StickerPackageViewModel;
import unnamed.WordArtItemViewModel;

/**
 * Job 9, the store: a shared store link opens the store on its pack's popup; got, the pack is
 * downloaded and kept as a sticker group with its stickers, and "Make a page" opens the editor on
 * a blank page with it; a VIP-only pack asks for VIP and stores nothing; a locked word art asks
 * for an ad.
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

    private static AdDialog adDialog(MainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("AdDialog");
        return f instanceof AdDialog && f.isAdded() ? (AdDialog) f : null;
    }

    @Test
    public void downloadsAFreePackAndKeepsTheVipPackLocked() throws Exception {
        AppRunner.server();
        List<HttpStickerEntity.PackageEntity> packs = RetrofitClient.getInstance().create(ApiService.class).getStoreSticker(1, 0).blockingFirst().getData().getList();
        int free = packs.get(0).getId();
        int vipPid = packs.get(2).getId();
        AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> r.where(IStickerGroup.class).in("pid", new Integer[]{free, vipPid}).findAll().deleteAllFromRealm());
        MainActivity activity = AppRunner.startLink("https://mood-deep-link/store?stickerPid=" + free);
        waitFor(() -> SharedViewModel.adOption != null && AppRunner.shown(activity) instanceof StoreFragment);
        StoreFragment store = (StoreFragment) AppRunner.shown(activity);
        StoreViewModel vm = store.initViewModel();
        waitFor(() -> vm.packageItems.size() == 3 && store.getCenterPopup().isShowing());
        assertEquals(free, vm.packagePopupViewModel.packageEntity.get().getId());
        vm.packagePopupViewModel.getStickerCommand.execute();
        waitFor(() -> ((StickerPackageViewModel) vm.packageItems.get(0)).isFavorite.get());
        realm.refresh();
        IStickerGroup group = realm.where(IStickerGroup.class).equalTo("pid", free).equalTo("type", 1).findFirst();
        assertEquals(4, group.getData().size());
        assertNotNull(realm.where(IStickerModel.class).equalTo("id", group.getData().get(0)).findFirst());

        StickerPackageViewModel vip = (StickerPackageViewModel) vm.packageItems.get(2);
        assertTrue(vip.onlyVip.get());
        vip.retryCommand.execute();
        AppRunner.idle();
        adDialog(activity).dismissAllowingStateLoss();
        realm.refresh();
        assertNull(realm.where(IStickerGroup.class).equalTo("pid", vipPid).findFirst());

        // word art: the second one is locked
        ((CategoryItemViewModel) vm.categoryItems.get(4)).clickCommand.execute();
        waitFor(() -> vm.wordArtItems.size() == 2 && adDialog(activity) == null);
        ((WordArtItemViewModel) vm.wordArtItems.get(1)).clickCommand.execute();
        AppRunner.idle();
        assertNotNull(adDialog(activity));

        // "Make a page >>" on the got pack
        adDialog(activity).dismissAllowingStateLoss();
        vm.packagePopupViewModel.getStickerCommand.execute();
        waitFor(() -> AppRunner.shown(activity) instanceof TechoEditFragment);
        assertEquals("techo_default", AppRunner.shown(activity).getArguments().getString("techoFile"));
        assertEquals(free, ((TechoEditFragment) AppRunner.shown(activity)).initViewModel().stickerPid);
    }
}
