package com.syronor.mood.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainViewModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainGroupViewModel;

/**
 * Job 2, organise notebooks: from the home list a new notebook is made on the edit screen (create
 * mode), saved into Realm, shown on the home list, and its card opens the notebook's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookJobTest {

    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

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
        FavoriteGroupEditFragment edit = (FavoriteGroupEditFragment) shown(activity);
        FavoriteGroupEditVM editVm = new ViewModelProvider(edit).get(FavoriteGroupEditVM.class);
        assertTrue((Boolean) editVm.isCreateMode.get());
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

        assertFalse(shown(activity) instanceof FavoriteGroupEditFragment);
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
        FavoriteTechosFragment pages = (FavoriteTechosFragment) shown(activity);
        FavoriteTechosViewModel pagesVm = new ViewModelProvider(pages).get(FavoriteTechosViewModel.class);
        assertEquals(1, pagesVm.techosListViewModel.items.size());
        assertEquals("Road trip", pagesVm.titleText.get());
    }
}
