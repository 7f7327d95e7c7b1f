package com.syronor.mood.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.data.FavoriteGroupColors;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBinding;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.techo.TechoDetailViewModel;
import com.syronor.mood.ui.main.MainViewModel;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FavoriteGroupItem;
import unnamed.MainGroupViewModel;

/**
 * Job 2, organise notebooks: from the home list a new notebook is made on the edit screen (create
 * mode), saved into Realm, shown on the home list, its card opens the notebook's pages (no share
 * dialog; its list view shows batch buttons only in batch mode), and its edit button renames it,
 * gives it the colour cover and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookJobTest {


    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void createNotebookThenOpenItsPages() {
        MainActivity activity = AppRunner.startHome();
        MainFragment home = find(activity.getSupportFragmentManager(), MainFragment.class);
        MainViewModel homeVm = new ViewModelProvider(home).get(MainViewModel.class);

        homeVm.sortClick.execute();
        AppRunner.idle();
        FavoriteGroupEditFragment edit = (FavoriteGroupEditFragment) AppRunner.shown(activity);
        FavoriteGroupEditVM editVm = new ViewModelProvider(edit).get(FavoriteGroupEditVM.class);
        assertTrue((Boolean) editVm.isCreateMode.get());
        editVm.rightIconCommand.execute();
        AppRunner.idle();
        assertTrue(AppRunner.shown(activity) instanceof FavoriteGroupEditFragment);
        editVm.groupName.set("Road trip");
        editVm.rightIconCommand.execute();
        AppRunner.idle();

        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IFavoriteGroup saved = realm.where(IFavoriteGroup.class).equalTo("name", "Road trip").findFirst();
        assertNotNull(saved);
        assertFalse(saved.isLock());
        assertEquals(editVm.coverImage.get(), saved.getBg());
        int groupId = saved.getId();
        realm.executeTransaction(r -> {
            ITecho techo = new ITecho();
            techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
            techo.setName("Lighthouse");
            r.insertOrUpdate(techo);
            IFavoriteBridge bridge = new IFavoriteBridge();
            bridge.setId(groupId + "#" + techo.getId());
            bridge.setTechoId(techo.getId());
            r.insertOrUpdate(bridge);
        });
        realm.close();

        assertFalse(AppRunner.shown(activity) instanceof FavoriteGroupEditFragment);
        home = find(activity.getSupportFragmentManager(), MainFragment.class);
        homeVm = new ViewModelProvider(home).get(MainViewModel.class);
        homeVm.initFavoriteGroups();
        AppRunner.idle();
        MainGroupViewModel card = null;
        for (Object item : homeVm.groupItems) {
            if (item instanceof MainGroupViewModel && ((MainGroupViewModel) item).favoriteGroupId == groupId) {
                card = (MainGroupViewModel) item;
            }
        }
        assertNotNull(card);
        assertEquals(Long.valueOf(1), card.techoCount.get());

        card.onLayoutClick.execute();
        AppRunner.idle();
        FavoriteTechosFragment pages = (FavoriteTechosFragment) AppRunner.shown(activity);
        FavoriteTechosViewModel pagesVm = new ViewModelProvider(pages).get(FavoriteTechosViewModel.class);
        assertEquals(1, pagesVm.techosListViewModel.items.size());
        assertEquals("Road trip", pagesVm.titleText.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        // its list view (the layout icon: flip, grid, list) shows the page, no empty tip and no
        // batch buttons until the menu's Manage, and none again when batch mode is left
        for (int i = 0; i < 3 && !"layout_list".equals(pagesVm.layoutMode.get()); i++) {
            pages.getView().findViewById(R.id.right_icon).performClick();
            AppRunner.idle();
        }
        View list = pages.getView().findViewById(R.id.techos_list);
        View delete = list.findViewById(R.id.primary_button);
        assertTrue(list.findViewById(R.id.techos_recycler).isShown());
        assertFalse(AppRunner.shows(list, getString(R.string.favorite_group_techos_empty_tips)));
        assertFalse(delete.isShown());
        pages.getView().findViewById(R.id.middle_icon).performClick();
        AppRunner.idle();
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), getString(R.string.favorite_group_batch_edit));
        assertTrue(delete.isShown());
        list.findViewById(R.id.layout_techos_list_view_10).performClick();
        AppRunner.idle();
        assertFalse(delete.isShown());
        pages.getView().findViewById(R.id.left_icon).performClick();
        AppRunner.idle();

        // The card's edit button: the notebook is renamed and given the colour cover from its tile.
        FragmentFavoriteGroupEditBinding editView = DataBindingUtil.getBinding(openCardEdit(activity, "Road trip").getView());
        editView.nameEdit.setText("Sea trip");
        View colourTile = tile(editView.themeList, getString(R.string.favorite_group_cover_color));
        colourTile.performClick();
        AppRunner.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // a colour in it, laid out without scrolling since the colours are tiles
        editView.brushColor.rvColors.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRunner.idle();
        editView.navBar.rightIcon.performClick();
        AppRunner.idle();
        assertFalse(AppRunner.shown(activity) instanceof FavoriteGroupEditFragment);
        realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.refresh();
        saved = realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
        assertEquals("Sea trip", saved.getName());
        assertEquals(FavoriteGroupColors.list.get(1), saved.getBg());

        // Then deleted from the card's edit button; its page goes to the default notebook.
        openCardEdit(activity, "Sea trip").getView().findViewById(R.id.bound_view_18).performClick();
        AppRunner.idle();
        ConfirmDialog confirm = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        confirm.getDialog().findViewById(R.id.confirm).performClick();
        AppRunner.idle();
        realm.refresh();
        assertNull(realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst());
        assertEquals(1, realm.where(IFavoriteBridge.class).like("id", "-777#*").count());
        realm.close();
    }

    @Test
    public void addToNotebookFromAPageKeepsItsNotebooks() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int first = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
        int pageId = RealmUtils.getNextKey(realm, ITecho.class, "id");
        realm.executeTransaction(r -> {
            String[] names = {"Trips", "Food", "Work"};
            for (int i = 0; i < 3; i++) {
                IFavoriteGroup group = new IFavoriteGroup();
                group.setId(first + i);
                group.setName(names[i]);
                group.setIndex(i + 1);
                r.insertOrUpdate(group);
            }
            ITecho techo = new ITecho();
            techo.setId(pageId);
            techo.setName("Harbour");
            r.insertOrUpdate(techo);
            for (int i = 0; i < 2; i++) {
                IFavoriteBridge bridge = new IFavoriteBridge();
                bridge.setId((first + i) + "#" + pageId);
                bridge.setTechoId(pageId);
                r.insertOrUpdate(bridge);
            }
        });
        Bundle args = new Bundle();
        args.putInt("techoId", pageId);
        args.putInt("favoriteGroupId", first);
        Fragment detail = AppRunner.navigate(activity, R.id.action_to_techoDetailFragment, args);
        new ViewModelProvider(detail).get(TechoDetailViewModel.class).moreViewModel.shareCommand.execute();
        AppRunner.idle();

        FavoriteGroupFragment groups = (FavoriteGroupFragment) AppRunner.shown(activity);
        RecyclerView list = groups.getView().findViewById(R.id.group_recycler_view);
        FavoriteGroupViewModel groupsVm = new ViewModelProvider(groups).get(FavoriteGroupViewModel.class);
        for (Object row : groupsVm.groupItems) {
            FavoriteGroupItem item = (FavoriteGroupItem) row;
            assertEquals(item.favoriteGroupId < first + 2 && item.favoriteGroupId >= first, item.select.get());
        }
        // "Work" ticked by mistake and unticked again, then confirmed.
        tile(list, "Work").performClick();
        tile(list, "Work").performClick();
        groups.getView().findViewById(R.id.bound_view_8).performClick();
        AppRunner.idle();
        realm.refresh();
        assertEquals(2, realm.where(IFavoriteBridge.class).equalTo("techoId", pageId).count());
        assertNotNull(realm.where(IFavoriteBridge.class).equalTo("id", (first + 1) + "#" + pageId).findFirst());
        realm.close();
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The child of a list whose text (anywhere inside it) is the given one. */
    private static View tile(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppRunner.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    private static Fragment openCardEdit(MainActivity activity, String name) {
        MainFragment home = find(activity.getSupportFragmentManager(), MainFragment.class);
        View card = tile(home.getView().findViewById(R.id.tag_recycler_view), name);
        card.findViewById(R.id.image_fourth).performClick();
        AppRunner.idle();
        return AppRunner.shown(activity);
    }
}
