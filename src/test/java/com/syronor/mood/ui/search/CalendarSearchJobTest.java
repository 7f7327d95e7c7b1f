package com.syronor.mood.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.calendar.CalendarFragment;
import com.syronor.mood.ui.calendar.CalendarViewModel;
import com.syronor.mood.ui.techo.TechoDetailFragment;
import com.syronor.mood.ui.techo.TechoDetailViewModel;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.syronor.mood.utils.StorageUtils;
import unnamed.TechoItemViewModel;

/**
 * Job 6, calendar and search: from home's calendar, search finds a saved page by its text (the
 * keyword goes to the search history) and opens it on the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarSearchJobTest {

    private static int savePage(Realm r, String name, String text, int date) {
        ITecho techo = new ITecho();
        techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
        techo.setName(name);
        techo.setDate(date);
        r.insertOrUpdate(techo);
        ITechoText techoText = new ITechoText();
        techoText.setId(techo.getId());
        techoText.setData(text);
        r.insertOrUpdate(techoText);
        return techo.getId();
    }

    @Test
    public void searchFromTheCalendarFindsAPageByItsTextAndOpensIt() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int[] ids = new int[2];
        realm.executeTransaction(r -> {
            ids[0] = savePage(r, "Sunday", "a picnic in the park with Ana", 1704585600);
            ids[1] = savePage(r, "Monday", "groceries and laundry", 1704672000);
        });

        Bundle args = new Bundle();
        args.putLong("time", System.currentTimeMillis());
        Fragment calendar = AppRunner.navigate(activity, R.id.action_to_calendarFragment, args);
        assertTrue(calendar instanceof CalendarFragment);
        new ViewModelProvider(calendar).get(CalendarViewModel.class).refreshCommand.execute();
        AppRunner.idle();
        Fragment search = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(search instanceof SearchFragment);

        SearchViewModel vm = new ViewModelProvider(search).get(SearchViewModel.class);
        vm.keyword.set("PARK");
        vm.onSearchClick.execute();
        AppRunner.idle();
        assertEquals(1, vm.resultViewModel.items.size());
        List<String> history = StorageUtils.getHistory("KEY_TECHO_SEARCH_HISTORY");
        assertEquals("PARK", history.get(0));

        ((TechoItemViewModel) vm.resultViewModel.items.get(0)).clickCommand.execute();
        AppRunner.idle();
        Fragment detail = search.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof TechoDetailFragment);
        assertEquals(ids[0], new ViewModelProvider(detail).get(TechoDetailViewModel.class).getCurrentTechoId());
    }
}
