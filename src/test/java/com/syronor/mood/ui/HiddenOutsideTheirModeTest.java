package com.syronor.mood.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.FavoriteTechosFragment;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;
import com.syronor.mood.ui.setting.SettingFragment;
import com.syronor.mood.ui.setting.SettingViewModel;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DropdownMenuItemViewModel;

/**
 * Views their screen hides stay hidden: with two pages made in the editor, the notebook's list view
 * shows neither the empty-list tip nor the batch buttons until batch mode (entered and left again);
 * the drafts screen's delete button shows only in batch mode; a new user's settings show no VIP
 * expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenOutsideTheirModeTest {

    /** Whether a view of the screen showing that text is on screen. */
    private static boolean shown(Fragment screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    @Test
    public void tipsBatchButtonsAndExpiryShowOnlyWhenMeant() throws Exception {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int mood = realm.where(IEmoji.class).findFirst().getId();
        for (String name : new String[] {"Lake day", "Rainy walk"}) {
            TechoEditFragment editor = TechoEditJobTest.openEditor(activity, mood, "techo_default");
            TechoEditJobTest.save(editor, editor.initViewModel(), realm, name);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the saved tip closes the editor
            AppRunner.idle();
        }
        realm.close();

        Bundle notebook = new Bundle(); // my notebook, where the pages went, as its home card opens it
        notebook.putInt("favoriteGroupId", -777);
        AppRunner.navigate(activity, R.id.action_to_favoriteTechosFragment, notebook);
        FavoriteTechosFragment pages = (FavoriteTechosFragment) AppRunner.shown(activity);
        FavoriteTechosViewModel pagesVm = new ViewModelProvider(pages).get(FavoriteTechosViewModel.class);
        View layoutIcon = pages.requireView().findViewById(R.id.right_icon);
        for (int i = 0; i < 3 && !"layout_list".equals(pagesVm.layoutMode.get()); i++) { // flip, grid, list
            layoutIcon.performClick();
            AppRunner.idle();
        }
        assertEquals("layout_list", pagesVm.layoutMode.get());
        View list = pages.requireView().findViewById(R.id.techos_list);
        View delete = list.findViewById(R.id.primary_button);
        assertTrue(list.findViewById(R.id.techos_recycler).isShown());
        assertEquals(2, pagesVm.techosListViewModel.items.size()); // both pages, made this month
        assertFalse(shown(pages, pages.getString(R.string.favorite_group_techos_empty_tips)));
        assertFalse(delete.isShown());
        pages.requireView().findViewById(R.id.middle_icon).performClick(); // the nav bar's menu
        AppRunner.idle();
        ((DropdownMenuItemViewModel) pagesVm.dropdownMenuViewModel.items.get(0)).clickCommand.execute(); // Manage
        AppRunner.idle();
        assertTrue(delete.isShown());
        list.findViewById(R.id.layout_techos_list_view_10).performClick(); // leaves batch mode
        AppRunner.idle();
        assertFalse(delete.isShown());
        pages.requireView().findViewById(R.id.left_icon).performClick();
        AppRunner.idle();

        ServerLogin.home(activity).requireView().findViewById(R.id.menu_image).performClick();
        AppRunner.idle();
        SettingFragment settings = (SettingFragment) AppRunner.shown(activity);
        assertFalse(shown(settings, settings.getString(R.string.vip_expire_date, "")));
        new ViewModelProvider(settings).get(SettingViewModel.class).draftItem.clickCommand.execute();
        AppRunner.idle();
        Fragment drafts = AppRunner.shown(activity);
        View deleteSelected = drafts.requireView().findViewById(R.id.overlay_button);
        assertFalse(deleteSelected.isShown());
        drafts.requireView().findViewById(R.id.subtitle_label).performClick(); // batch delete
        AppRunner.idle();
        assertTrue(deleteSelected.isShown());
    }
}
