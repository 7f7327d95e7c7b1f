package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5, view a saved page: a notebook opens its page on the detail screen, which lists the
 * notebook's pages; swiping selects the next one, "add to notebooks" hands its id to the notebook
 * picker, and delete (after the confirm dialog) moves it to recently deleted with its notebook.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoDetailJobTest {

    private static int savePage(Realm r, int groupId, String name, int date) {
        ITecho techo = new ITecho();
        techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
        techo.setName(name);
        techo.setDate(date);
        r.insertOrUpdate(techo);
        IFavoriteBridge bridge = new IFavoriteBridge();
        bridge.setId(groupId + "#" + techo.getId());
        bridge.setTechoId(techo.getId());
        r.insertOrUpdate(bridge);
        return techo.getId();
    }


    @Test
    public void swipeAddToNotebooksAndDeleteToRecentlyDeleted() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int[] ids = new int[3];
        realm.executeTransaction(r -> {
            IFavoriteGroup trips = new IFavoriteGroup();
            trips.setId(RealmUtils.getNextKey(r, IFavoriteGroup.class, "id"));
            trips.setName("Trips");
            r.insertOrUpdate(trips);
            ids[2] = trips.getId();
            ids[0] = savePage(r, trips.getId(), "Harbour", 1704153600);
            ids[1] = savePage(r, trips.getId(), "Ferry", 1704240000);
        });

        // As the notebook screen opens one of its pages.
        Bundle args = new Bundle();
        args.putInt("techoId", ids[0]);
        args.putInt("favoriteGroupId", ids[2]);
        Fragment detail = AppRunner.navigate(activity, R.id.action_to_techoDetailFragment, args);
        assertTrue(detail instanceof TechoDetailFragment);
        TechoDetailViewModel vm = new ViewModelProvider(detail).get(TechoDetailViewModel.class);
        assertEquals(2, vm.techoItems.size());
        assertEquals(ids[0], vm.getCurrentTechoId());
        assertTrue(vm.moreViewModel.inFavoriteGroup.get());

        // A swipe to the other page (the notebook's order follows the user's sort setting).
        vm.itemSelectCommand.execute(1 - (Integer) vm.selectedIndex.get());
        assertEquals(ids[1], vm.moreViewModel.techoId);

        vm.moreViewModel.shareCommand.execute();
        AppRunner.idle();
        Fragment picker = AppRunner.shown(activity);
        assertEquals("FavoriteGroupFragment", picker.getClass().getSimpleName());
        assertArrayEquals(new int[]{ids[1]}, picker.getArguments().getIntArray("techoIds"));
        picker.getParentFragmentManager().popBackStackImmediate();
        AppRunner.idle();

        vm.moreViewModel.closeCommand.execute();
        AppRunner.idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        confirm.getDialog().findViewById(R.id.confirm).performClick();
        AppRunner.idle();

        realm.refresh();
        assertNull(realm.where(ITecho.class).equalTo("id", ids[1]).findFirst());
        assertEquals(0, realm.where(IFavoriteBridge.class).equalTo("id", ids[2] + "#" + ids[1]).count());
        IDeletedObject deleted = realm.where(IDeletedObject.class).equalTo("id", ids[1]).findFirst();
        assertNotNull(deleted);
        assertEquals("Ferry", deleted.getName());
        assertTrue(deleted.getGroupIds().contains(ids[2]));
        assertTrue(AppRunner.shown(activity) != detail);
    }
}
