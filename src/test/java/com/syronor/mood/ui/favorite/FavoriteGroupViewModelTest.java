/*
 * Tests FavoriteGroupViewModel directly, with no screen, against a Realm seeded with the default
 * notebook (id -777), a Trips notebook (id 5) and page 3, which is bridged only to the default
 * notebook. Each test calls initNavBar with the page id to enter select mode, then
 * initFavoriteGroups, and idles the main looper so the rows exist before they are read. Row clicks
 * toggle select flags, and addTecho rewrites the bridges, which are read back from Realm.
 */
package com.syronor.mood.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FavoriteGroupItem;

/**
 * Job 2: adding a page to notebooks from the notebook list in select mode (FavoriteGroupFragment
 * opened with the page's id). The rows start checked where the page already is; saving rewrites
 * the page's "groupId#techoId" bridges to match the checkboxes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteGroupViewModelTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Realm.init must precede getInstance; insertOrUpdate keeps the seeding from failing if
        // these keys already exist.
        Realm.init(app);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            r.insertOrUpdate(group(-777, "Default", 0));
            r.insertOrUpdate(group(5, "Trips", 1));
            ITecho techo = new ITecho();
            techo.setId(3);
            techo.setName("Harbour");
            r.insertOrUpdate(techo);
            IFavoriteBridge bridge = new IFavoriteBridge();
            // Bridge id -777#3 puts page 3 in the default notebook, so that row starts checked.
            bridge.setId("-777#3");
            bridge.setTechoId(3);
            r.insertOrUpdate(bridge);
        });
    }

    private static IFavoriteGroup group(int id, String name, int index) {
        IFavoriteGroup group = new IFavoriteGroup();
        group.setId(id);
        group.setName(name);
        group.setIndex(index);
        return group;
    }

    @Test
    public void movingAPageIntoACheckedNotebookTakesItOutOfTheDefaultOne() {
        FavoriteGroupViewModel vm = new FavoriteGroupViewModel(app);
        AtomicInteger saved = new AtomicInteger();
        // Counts saveSuccessEvent emissions; observeForever needs no lifecycle owner.
        vm.saveSuccessEvent.observeForever(o -> saved.incrementAndGet());

        vm.initNavBar(new int[]{3}, -1);
        assertTrue(vm.isSelectMode);
        vm.initFavoriteGroups();
        shadowOf(Looper.getMainLooper()).idle();

        // The rows come out in the seeded index order: the default notebook (index 0), then Trips
        // (index 1).
        assertEquals(2, vm.groupItems.size());
        FavoriteGroupItem defaultRow = (FavoriteGroupItem) vm.groupItems.get(0);
        FavoriteGroupItem tripsRow = (FavoriteGroupItem) vm.groupItems.get(1);
        assertEquals(-777, defaultRow.favoriteGroupId);
        assertTrue(defaultRow.select.get());
        assertFalse(tripsRow.select.get());

        // Check "Trips", then uncheck the default notebook.
        tripsRow.clickCommand.execute();
        defaultRow.clickCommand.execute();
        assertTrue(tripsRow.select.get());
        assertFalse(defaultRow.select.get());

        vm.addTecho();
        // The looper is idled after addTecho, before the event count and Realm are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, saved.get());
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Bridges are keyed groupId#techoId: 5#3 now exists and -777#3 is gone.
        assertNotNull(realm.where(IFavoriteBridge.class).equalTo("id", "5#3").findFirst());
        assertNull(realm.where(IFavoriteBridge.class).equalTo("id", "-777#3").findFirst());
        assertEquals(3, realm.where(IFavoriteBridge.class).equalTo("id", "5#3").findFirst().getTechoId());
    }

    @Test
    public void uncheckingTheLastNotebookChecksTheFirstRowAgain() {
        FavoriteGroupViewModel vm = new FavoriteGroupViewModel(app);
        AtomicInteger atLeastOne = new AtomicInteger();
        vm.atLeastOneEvent.observeForever(o -> atLeastOne.incrementAndGet());
        vm.initNavBar(new int[]{3}, -1);
        vm.initFavoriteGroups();
        shadowOf(Looper.getMainLooper()).idle();

        FavoriteGroupItem defaultRow = (FavoriteGroupItem) vm.groupItems.get(0);
        // Unchecking the only checked row is refused: the row stays selected and atLeastOneEvent
        // fires exactly once.
        defaultRow.clickCommand.execute();

        assertTrue(defaultRow.select.get());
        assertEquals(1, atLeastOne.get());
    }
}
