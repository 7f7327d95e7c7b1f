/*
 * Writes one notebook group and four pages through an async Realm transaction, with one page
 * linked to a different group id. It then reads them back on the main thread in the notebook
 * screen's order of steps. It finds the bridges whose id starts with the group id and a hash,
 * collects their page ids, and loads the pages with those ids sorted by date, newest first.
 */
package com.syronor.mood.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pages (ITecho) saved into a notebook (IFavoriteGroup, linked by IFavoriteBridge "groupId#techoId")
 * are read back the way the notebook screen reads them: the group's bridges, then its pages by
 * date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotebookPagesTest {

    @Before
    public void openRealm() {
        // As MainActivity does before anything touches Realm.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** A page stored in that notebook, as the editor leaves it; returns its id. */
    public static int savePage(Realm realm, int groupId, String name, int date) {
        ITecho techo = new ITecho();
        techo.setId(RealmUtils.getNextKey(realm, ITecho.class, "id"));
        techo.setName(name);
        techo.setDate(date);
        realm.insertOrUpdate(techo);

        IFavoriteBridge bridge = new IFavoriteBridge();
        // The bridge id joins group id and page id with a hash, and the group lookup below matches
        // on that prefix. A page kept in several notebooks therefore needs one bridge per group.
        bridge.setId(groupId + "#" + techo.getId());
        bridge.setTechoId(techo.getId());
        realm.insertOrUpdate(bridge);
        // The caller gets the page id taken from the ITecho after the insert, the same value the
        // bridge stores.
        return techo.getId();
    }

    @Test
    public void pagesSavedIntoANotebookComeBackNewestFirst() {
        // The async open and the async transaction both complete only when the main looper runs,
        // which happens on the idle call below.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(r -> {
                    IFavoriteGroup trips = new IFavoriteGroup();
                    trips.setId(RealmUtils.getNextKey(r, IFavoriteGroup.class, "id"));
                    trips.setName("Trips");
                    r.insertOrUpdate(trips);

                    savePage(r, trips.getId(), "Harbour", 20240102);
                    // Linked to group -777 instead of Trips, so the prefix query must leave this
                    // page out; Groceries missing from the result checks exactly that.
                    savePage(r, -777, "Groceries", 20240105);
                    savePage(r, trips.getId(), "Mountains", 20240301);
                    // The pages are inserted out of date order, so the order of the result can
                    // only come from the sort.
                    savePage(r, trips.getId(), "Ferry", 20231224);
                });
            }
        });
        // Idling the main looper lets the realm open and the transaction commit before the
        // synchronous reads below.
        shadowOf(Looper.getMainLooper()).idle();

        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IFavoriteGroup group = realm.where(IFavoriteGroup.class).equalTo("name", "Trips").findFirst();
        assertNotNull(group);
        RealmResults<IFavoriteBridge> bridges = realm.where(IFavoriteBridge.class)
                .like("id", group.getId() + "#*", Case.INSENSITIVE).findAll();
        // A boxed Integer array, the form the in query takes, filled with the page ids of the
        // matched bridges.
        Integer[] idValues = new Integer[bridges.size()];
        for (int i = 0; i < bridges.size(); i++) {
            idValues[i] = bridges.get(i).getTechoId();
        }
        List<String> names = new ArrayList<>();
        // Date descending gives Mountains, Harbour, Ferry: the three Trips pages, newest first.
        for (ITecho techo : realm.where(ITecho.class).in("id", idValues).sort("date", Sort.DESCENDING).findAll()) {
            names.add(techo.getName());
        }
        // The names were copied into a plain list before closing, because managed Realm objects
        // cannot be read once their realm is closed.
        realm.close();

        List<String> expected = new ArrayList<>();
        expected.add("Mountains");
        expected.add("Harbour");
        expected.add("Ferry");
        assertEquals(expected, names);
    }
}
