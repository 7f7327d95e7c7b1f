/*
 * Drives the emoji screens end to end on a home started by AppRunner, checking each step against
 * the view models and against Realm records read through an instance opened on RealmUtils'
 * configuration. The long test is one ordered flow: a group is made in EmojiGroupFragment, renamed
 * on EmojiGroupDetailFragment, filled on EmojiDrawFragment and the edit screen, trimmed through
 * the per-emoji sheet, and finally read from the mood picker. Each step depends on the rows and
 * records the one before it left. The second test seeds two groups that share one emoji through
 * bridges and deletes one of them. The helpers answer the confirm dialog, tap rows in a bottom
 * sheet and sample a view's middle pixel.
 */
package com.syronor.mood.ui.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.data.EmojContourImages;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.techo.TechoEmojiFragment;
import com.syronor.mood.ui.techo.TechoEmojiViewModel;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapUtils;
import unnamed.BrushItem;
import unnamed.EmojiCreateItemViewModel;
import unnamed.EmojiGroupDetailItemViewModel;
import unnamed.GroupCreateItemViewModel;
import unnamed.GroupItemViewModel;

/**
 * Job 7, mood emoji: from home's emoji entry a new group is created, its empty page offers Create,
 * and it is renamed from the nav bar's More; an emoji is drawn
 * in it and saved with a tag (after a save without one); the emoji menu edits the emoji it was
 * opened on and deletes another; a page being created then takes its mood from the drawn emoji in
 * the mood picker, which hands it back to home.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiGroupJobTest {

    /**
     * Looks up the dialog fragment tagged ConfirmDialog, types the text into its input and presses
     * its confirm button, then idles so the result lands before the caller asserts. Nothing is
     * null-checked, so this fails at once if no such dialog is showing. The delete confirmations
     * pass an empty string.
     */
    private static void confirm(MainActivity activity, String text) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        Dialog shown = dialog.getDialog();
        ((EditText) shown.findViewById(R.id.input)).setText(text);
        shown.findViewById(R.id.confirm).performClick();
        AppRunner.idle();
    }


    /** Taps the row of the shown bottom sheet that reads the label. */
    private static void tapInSheet(MainActivity activity, int label) {
        // Idles first so that the sheet opened by the preceding click is the latest dialog.
        AppRunner.idle();
        View row = AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(label));
        // The match may be a text view inside the row. Climbing parents reaches the nearest
        // ancestor with a click listener, which is the view performClick must hit.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRunner.idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the outline tiles' pixels
    public void createAGroupDrawAnEmojiInItThenPickAPageMoodFromIt() throws Exception {
        MainActivity activity = AppRunner.startHome();
        // Read-only view of the store; refresh() precedes each query so this instance sees what
        // the screens wrote.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        // As home's emoji entry opens it: no arguments.
        Fragment groups = AppRunner.navigate(activity, R.id.action_to_emojiGroupFragment, null);
        assertTrue(groups instanceof EmojiGroupFragment);
        EmojiGroupViewModel vm = new ViewModelProvider(groups).get(EmojiGroupViewModel.class);
        // The last row of groupItems is the create tile, so index before - 1 addresses it;
        // confirming a name adds one row, as checked below.
        int before = vm.groupItems.size();
        ((GroupCreateItemViewModel) vm.groupItems.get(before - 1)).clickCommand.execute();
        AppRunner.idle();
        confirm(activity, "Cats");
        assertEquals(before + 1, vm.groupItems.size());
        realm.refresh();
        // Found by name, so no other group may already be called Cats; its id is kept for the
        // bridge and for the picker at the end.
        IEmojiGroup cats = realm.where(IEmojiGroup.class).equalTo("name", "Cats").findFirst();
        assertNotNull(cats);
        int groupId = cats.getId();

        // Empty, its page (a tap on its name) offers Create (which opens the draw screen), and no menu row lies in it.
        AppRunner.tap(groups.requireView(), "Cats");
        View empty = AppRunner.shown(activity).requireView();
        assertNull(AppRunner.find(empty, activity.getString(R.string.rename)));
        AppRunner.tap(empty, activity.getString(R.string.create));
        assertTrue(AppRunner.shown(activity) instanceof EmojiDrawFragment);
        // Two back presses, one off the draw screen and one off the group's page, return to the
        // group list.
        for (int i = 0; i < 2; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
        }

        // A custom emoji of the group, stored as the emoji editor stores it.
        realm.executeTransaction(r -> {
            IEmoji emoji = new IEmoji();
            // The id is the next key but never below 2000, and type 1 is what the later queries
            // use to pick out drawn emoji.
            emoji.setId(Math.max(2000, RealmUtils.getNextKey(r, IEmoji.class, "id")));
            emoji.setName("purr");
            emoji.setType(1);
            r.insert(emoji);
            IEmojiBridge bridge = new IEmojiBridge();
            // The bridge id joins group id and emoji id with '#', the same key form the deletion
            // test builds for each of its groups.
            bridge.setId(groupId + "#" + emoji.getId());
            bridge.setEmojiId(emoji.getId());
            r.insert(bridge);
        });

        ((GroupItemViewModel) vm.groupItems.get(before - 1)).clickCommand.execute();
        AppRunner.idle();
        // The click above casts index before - 1 to GroupItemViewModel, so the new group now sits
        // where the create tile was and the tile has moved to the end.
        Fragment detail = AppRunner.shown(activity);
        assertTrue(detail instanceof EmojiGroupDetailFragment);
        EmojiGroupDetailViewModel detailVm = new ViewModelProvider(detail).get(EmojiGroupDetailViewModel.class);
        AppRunner.tap(detail.requireView(), activity.getString(R.string.more));
        // More opens a popup window, not a dialog, so Rename is found in the application's latest
        // popup.
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.rename));
        confirm(activity, "Kittens");
        AppRunner.pass(Duration.ofMillis(1500)); // its "Renamed" closes by itself
        realm.refresh();
        assertEquals("Kittens", realm.where(IEmojiGroup.class).equalTo("id", groupId).findFirst().getName());

        // Draw an emoji: one stroke, then the finish button; save it without a tag, then with one.
        ((EmojiCreateItemViewModel) detailVm.emojiItems.get(1)).clickCommand.execute();
        // Index 1 is the create item: the purr emoji stored above takes index 0, and the create
        // item follows the group's emoji.
        AppRunner.idle();
        EmojiDrawFragment draw = (EmojiDrawFragment) AppRunner.shown(activity);
        EmojiDrawViewModel drawVm = new ViewModelProvider(draw).get(EmojiDrawViewModel.class);
        View canvas = draw.getView().findViewById(R.id.photo_editor);
        for (int stroke = 0; stroke < 2; stroke++) { // the first one undone, from below the canvas
            long t = SystemClock.uptimeMillis();
            // p[1] gives both x and y, so the stroke runs from (20,20) through (60,60) to (90,90),
            // all events stamped with the same time t.
            for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 90}}) {
                canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, p[0], p[1], p[1], 0));
            }
            // Each finished stroke makes undo available. Undoing the first turns it off, so the
            // second stroke shows drawing still works after an undo.
            assertTrue(drawVm.undoAvailable.get());
            if (stroke == 0) {
                AppRunner.tap(draw.requireView(), activity.getString(R.string.undo));
                assertFalse(drawVm.undoAvailable.get());
            }
        }
        // an outline from the list its word opens (each tile its own picture, the one tapped drawn
        // on the canvas; closed by a tap outside it), and an outline colour from the row below
        AppRunner.tap(draw.requireView(), activity.getString(R.string.emoji_contour_title));
        PopupWindow outlines = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView tiles = outlines.getContentView().findViewById(R.id.recycler_view);
        ImageView first = tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emoji_image);
        View second = tiles.findViewHolderForAdapterPosition(1).itemView;
        ImageView picture = second.findViewById(R.id.emoji_image);
        ServerLogin.await(() -> first.getDrawable() != null && picture.getDrawable() != null); // loaded in the background
        int shown = middle(picture);
        // Different middle pixels in tiles 0 and 1 show each tile renders its own picture. The
        // same pixel read later from the canvas shows the tapped outline was drawn there.
        assertNotEquals(middle(first), shown);
        AppRunner.tap(second);
        // contourImage holds the EmojContourImages.list entry at the tapped position, here index
        // 1.
        assertEquals(EmojContourImages.list.get(1), drawVm.contourImage.get());
        assertEquals(shown, middle(canvas));
        AppRunner.tapOutside(outlines.getContentView());
        assertFalse(outlines.isShowing());
        // Colour row position 2 is tapped and colorText must equal colorItems index 2, so adapter
        // positions and colorItems indices line up.
        AppRunner.tap(((RecyclerView) draw.requireView().findViewById(R.id.color_recycler)).findViewHolderForAdapterPosition(2).itemView);
        assertEquals(((BrushItem) drawVm.brushColorViewModel.colorItems.get(2)).color.get(), drawVm.colorText.get());
        AppRunner.tap(draw.requireView(), activity.getString(R.string.save));
        // Save on the draw screen opens the edit screen where a tag is chosen.
        Fragment edit = AppRunner.shown(activity);
        EmojiEditViewModel editVm = new ViewModelProvider(edit).get(EmojiEditViewModel.class);
        AppRunner.tap(edit.requireView(), activity.getString(R.string.save));
        // The untagged save stores nothing: only the seeded purr has type 1, so the count stays at
        // 1.
        assertEquals(1, realm.where(IEmoji.class).equalTo("type", 1).count());
        AppRunner.pass(Duration.ofMillis(1500)); // its tip asks for a tag and closes by itself
        // Item 2 is a tag choice; its tag is the one the stored emoji must carry.
        editVm.items.get(2).clickCommand.execute();
        Thread.sleep(1100); // the button takes one tap a second
        AppRunner.tap(edit.requireView(), activity.getString(R.string.save));
        realm.refresh();
        // The drawn emoji is the only type 1 record not named purr.
        IEmoji drawn = realm.where(IEmoji.class).equalTo("type", 1).notEqualTo("name", "purr").findFirst();
        assertEquals(editVm.items.get(2).tag.get().getTag(), drawn.getTag());
        int emojiId = drawn.getId();

        // The menu of the drawn emoji (second) edits it; the menu of the first deletes that one.
        detailVm = new ViewModelProvider(AppRunner.shown(activity)).get(EmojiGroupDetailViewModel.class);
        ((EmojiGroupDetailItemViewModel) detailVm.emojiItems.get(1)).clickCommand.execute();
        // The click above opens the sheet of the second detail item, now the drawn emoji; its Edit
        // must open the edit screen on that emoji's id.
        tapInSheet(activity, R.string.edit);
        assertEquals(emojiId, new ViewModelProvider(AppRunner.shown(activity)).get(EmojiEditViewModel.class).emojiId);
        // Back returns to the detail page, whose detailVm is reused for the delete below.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        ((EmojiGroupDetailItemViewModel) detailVm.emojiItems.get(0)).clickCommand.execute();
        tapInSheet(activity, R.string.delete);
        confirm(activity, "");
        // Deleting the first item, purr, leaves the drawn emoji at index 0 and the create item
        // after it, two items in all.
        assertEquals(2, detailVm.emojiItems.size());
        assertEquals(emojiId, ((EmojiGroupDetailItemViewModel) detailVm.emojiItems.get(0)).emoji.get().getId());

        // The create dialog on home opens the mood picker so.
        Bundle args = new Bundle();
        args.putLong("time", System.currentTimeMillis());
        args.putBoolean("isFromMainFragment", true);
        Fragment picker = AppRunner.navigate(activity, R.id.action_to_techoEmojiFragment, args);
        assertTrue(picker instanceof TechoEmojiFragment);
        TechoEmojiViewModel pickerVm = new ViewModelProvider(picker).get(TechoEmojiViewModel.class);
        // nextGroupCommand steps through the groups until the renamed one is current. The bound of
        // the group count ends the loop even if the id never comes up, and the name assertion then
        // fails instead of the loop hanging.
        for (int i = 0; i < pickerVm.emojiGroups.size() && pickerVm.currentGroupId.get() != groupId; i++) {
            pickerVm.nextGroupCommand.execute();
        }
        assertEquals("Kittens", pickerVm.currentGroupName.get());
        ((ViewGroup) picker.getView().findViewById(R.id.emoji_3d)).getChildAt(0).performClick();
        AppRunner.idle();

        // The first child of emoji_3d is the group's only remaining emoji, the drawn one. Its
        // click hands that id to the activity-scoped SharedViewModel and removes the picker.
        assertEquals(emojiId, (int) new ViewModelProvider(activity).get(SharedViewModel.class).getEmojiId().getValue());
        assertTrue(!picker.isAdded());
    }

    @Test
    public void deletingAGroupKeepsAnEmojiAnotherGroupHolds() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // two groups that both hold one drawn emoji
        int[] ids = new int[2];
        // ids[0] is the first group's id and ids[1] the emoji's, held in an array so the lambda
        // can set them.
        realm.executeTransaction(r -> {
            ids[0] = RealmUtils.getNextKey(r, IEmojiGroup.class, "id");
            ids[1] = Math.max(2000, RealmUtils.getNextKey(r, IEmoji.class, "id"));
            IEmoji emoji = new IEmoji();
            emoji.setId(ids[1]);
            emoji.setName("wag");
            emoji.setType(1);
            r.insert(emoji);
            // Groups ids[0] (Dogs) and ids[0] + 1 (Pets) each get a bridge to the same emoji.
            for (int g = 0; g < 2; g++) {
                IEmojiGroup group = new IEmojiGroup();
                group.setId(ids[0] + g);
                group.setName(g == 0 ? "Dogs" : "Pets");
                r.insert(group);
                IEmojiBridge bridge = new IEmojiBridge();
                bridge.setId((ids[0] + g) + "#" + ids[1]);
                bridge.setEmojiId(ids[1]);
                r.insert(bridge);
            }
        });

        Bundle args = new Bundle();
        args.putInt("emojiGroupId", ids[0]);
        // The detail page opens straight on Dogs through its emojiGroupId argument.
        Fragment detail = AppRunner.navigate(activity, R.id.action_to_emojiGroupDetailFragment, args);
        AppRunner.idle();
        AppRunner.tap(detail.requireView(), activity.getString(R.string.more));
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.delete));
        confirm(activity, "");
        realm.refresh();
        // Dogs is gone, while the emoji record keeps type 1 because Pets still bridges to it.
        assertNull(realm.where(IEmojiGroup.class).equalTo("id", ids[0]).findFirst());
        assertEquals(1, realm.where(IEmoji.class).equalTo("id", ids[1]).findFirst().getType()); // still in "Pets"
        realm.close();
    }

    /** The colour a view draws at its middle. */
    private static int middle(View view) {
        // Renders the view into a bitmap and reads the pixel at half its width and height. Its
        // caller runs in native graphics mode so that the colours are drawn.
        Bitmap picture = BitmapUtils.createBitmapFromView(view);
        return picture.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
