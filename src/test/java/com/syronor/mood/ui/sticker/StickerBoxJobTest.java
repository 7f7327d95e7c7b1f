/*
 * Robolectric tests that drive the sticker box through its real screens and view models and then
 * check the outcome in Realm. One test reaches the box from the editor's sticker popup; the others
 * navigate straight to it with the "isSingle" argument set. There they add a custom single with
 * customSingle, tick it, and run the view model's commands. Each command is followed by
 * AppRunner.idle so that dialogs appear and Realm writes finish before the assertions run. The
 * Realm instance the test holds is refreshed before each read that follows a write made through
 * the app.
 */
package com.syronor.mood.ui.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;
import com.syronor.mood.ui.universe.UniverseFragmentTest;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StickerBoxGroupItemViewModel;
import unnamed.StickerBoxItemViewModel;
import unnamed.StickerGroupItemVM;

/**
 * Job 8, the sticker box: the editor's sticker panel opens it; a sticker kept as a favourite shows
 * among the singles, a new group is created through its name dialog, the favourite is moved into
 * it, and deleting the group removes it together with its stickers.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerBoxJobTest {

    /** The editor's sticker panel: its box button opens the box on the bundled packs. */
    @Test
    public void theStickerPanelsBoxButtonOpensTheBox() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        AppRunner.tap(editor.requireView(), activity.getString(R.string.sticker));
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.sticker_box));
        StickerBoxViewModel box = ((StickerBoxFragment) AppRunner.shown(activity)).initViewModel();
        // This wait is the test's only check, so it passes once the box lists at least one group.
        ServerLogin.await(() -> !box.groupItems.isEmpty());
    }

    /** The editor's sticker panel: its favourites tab shows the favourites' page with their tip, not the tab's name again. */
    @Test
    public void theStickerPanelsFavouritesPageShowsItsTip() throws Exception {
        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        TechoEditJobTest.tab(editor, R.string.sticker);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StickerGroupViewModel groups = editor.initViewModel().stickerVM.stickerGroupViewModel;
        // Optional.get throws if no group has id -666, so the test fails at this line when the
        // favourites group is missing.
        StickerGroupItemViewModel favourites = groups.groupItemViewModels.stream().filter(g -> g.group.get().getId() == -666).findFirst().get();
        // The tile is found through the position in groupItemViewModels, so this relies on that
        // list and groupItems being in the same order.
        AppRunner.tap(TechoEditJobTest.tile(panel, groups.groupItems.get(groups.groupItemViewModels.indexOf(favourites))));
        assertTrue(AppRunner.shows(panel.findViewWithTag(favourites), activity.getString(R.string.sticker_op_tips)));
    }

    /**
     * An activity rebuilt while the move dialog is open must not bring the dialog back.
     */
    @Test
    public void aRebuiltScreenClosesTheMoveDialog() {
        MainActivity activity = AppRunner.startHome();
        Bundle args = new Bundle();
        args.putBoolean("isSingle", true);
        StickerBoxFragment box = (StickerBoxFragment) AppRunner.navigate(activity, R.id.action_to_stickerBoxFragment, args);
        StickerBoxViewModel vm = box.initViewModel();
        // Index 1 of singleItems is then taken to be this single, as the next test confirms by
        // checking its text.
        vm.customSingle("sticker_custom_turn", false);
        AppRunner.idle();
        // Tapping the tile ticks the single, which gives the move command a selection to act on.
        AppRunner.tap(TechoEditJobTest.tile(box.requireView(), vm.singleItems.get(1)));
        vm.moveSinglesCommand.execute();
        AppRunner.idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("StickerMoveToGroupDialog"));
        // The lookup has to use the rebuilt activity's fragment manager, because the old
        // activity's manager no longer reflects the screen.
        MainActivity again = AppRunner.recreate(); // rebuilt while the dialog shows: it goes, as its stickers do
        assertNull(again.getSupportFragmentManager().findFragmentByTag("StickerMoveToGroupDialog"));
    }

    @Test
    public void favouriteCreateMoveAndDeleteGroup() {
        MainActivity activity = AppRunner.startHome();
        Bundle args = new Bundle();
        args.putBoolean("isSingle", true);
        StickerBoxFragment box = (StickerBoxFragment) AppRunner.navigate(activity, R.id.action_to_stickerBoxFragment, args);
        StickerBoxViewModel vm = box.initViewModel();

        vm.customSingle("sticker_custom_job8", false);
        AppRunner.idle();
        // The test reads through its own Realm instance, so it calls refresh after the app's
        // writes before it checks them.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // The favourite is a managed object, so the getGroupId call after the later refresh shows
        // the group it was moved to.
        IStickerFavorite favourite = realm.where(IStickerFavorite.class).equalTo("id", "sticker_custom_job8").findFirst();
        assertEquals(-666, favourite.getGroupId());
        StickerBoxItemViewModel single = (StickerBoxItemViewModel) vm.singleItems.get(1);
        assertEquals("sticker_custom_job8", single.text.get());

        vm.createPackageCommand.execute();
        AppRunner.idle();
        // The same "ConfirmDialog" tag is used again for the delete confirmation, so each lookup
        // must come right after its own command.
        DialogFragment nameDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        ((EditText) nameDialog.getDialog().findViewById(R.id.input)).setText("job8 group");
        nameDialog.getDialog().findViewById(R.id.confirm).performClick();
        AppRunner.idle();
        // findFirst only returns this test's group if no other group has the same name.
        IStickerGroup group = realm.where(IStickerGroup.class).equalTo("name", "job8 group").findFirst();
        assertNotNull(group);

        // the single's tick box (a box, not a band) shows unticked below its picture, and ticked once the single is tapped
        AppRunner.pass(Duration.ofMillis(1500)); // the group's "Saved" closes by itself
        View tile = TechoEditJobTest.tile(box.requireView(), single);
        View tick = tile.findViewById(R.id.bound_view_3);
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // shows whether the tick is ticked or unticked.
        assertEquals(R.drawable.icon_item_uncheck_1, shadowOf(tick.getBackground()).getCreatedFromResId());
        AppRunner.tap(tile);
        assertEquals(R.drawable.icon_item_checked_1, shadowOf(tick.getBackground()).getCreatedFromResId());
        // Together these check that the tick is shown inside its tile, is square, and does not
        // overlap the picture view.
        assertTrue(NotebookJobTest.shownIn(tick, tile) && tick.getWidth() == tick.getHeight() && !Rect.intersects(NotebookJobTest.onScreen(tick), NotebookJobTest.onScreen(tile.findViewById(R.id.bound_view_2))));
        vm.moveSinglesCommand.execute();
        AppRunner.idle();
        StickerMoveToGroupDialog moveDialog = (StickerMoveToGroupDialog) activity.getSupportFragmentManager().findFragmentByTag("StickerMoveToGroupDialog");
        StickerGroupItemVM target = null;
        // If no row in the dialog matches the new group, target stays null and the clickCommand
        // call below throws.
        for (Object item : moveDialog.viewModel.groupItems) {
            if (((StickerGroupItemVM) item).group.get().getId() == group.getId()) target = (StickerGroupItemVM) item;
        }
        target.clickCommand.execute();
        AppRunner.idle();
        // Without this refresh, both the favourite's group id and the group's data list would
        // still show their values from before the move.
        realm.refresh();
        assertEquals(group.getId(), favourite.getGroupId());
        assertTrue(group.getData().contains("sticker_custom_job8"));

        View screen = box.requireView();
        AppRunner.pass(Duration.ofMillis(1500)); // its "Saved" closes by itself
        AppRunner.tap(screen, activity.getString(R.string.sticker_groups));
        // The groups tab must be the selected one before batch delete, because only the rows of
        // that tab are selected below.
        UniverseFragmentTest.selectedTabShows((TextView) AppRunner.find(screen, activity.getString(R.string.sticker_groups)));
        assertNull(AppRunner.find(screen, activity.getString(R.string.move_to_front))); // the favourites' words left with their icons
        for (Object item : vm.groupItems) {
            StickerBoxGroupItemViewModel row = (StickerBoxGroupItemViewModel) item;
            // Every row is set here, not just the new group, so any leftover selection is cleared
            // and batch delete removes only this group.
            row.selected.set(row.group.get().getId() == group.getId());
        }
        AppRunner.tap(screen, activity.getString(R.string.batch_delete));
        DialogFragment deleteDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        // Confirming is what actually performs the delete; idle and refresh then make the removal
        // visible to the test's Realm.
        deleteDialog.getDialog().findViewById(R.id.confirm).performClick();
        AppRunner.idle();
        realm.refresh();
        // Deleting a group removes the group, its sticker model and the favourite record, so all
        // three lookups must return null.
        assertNull(realm.where(IStickerGroup.class).equalTo("name", "job8 group").findFirst());
        assertNull(realm.where(IStickerModel.class).equalTo("id", "sticker_custom_job8").findFirst());
        assertNull(realm.where(IStickerFavorite.class).equalTo("id", "sticker_custom_job8").findFirst());
    }
}
