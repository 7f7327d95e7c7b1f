/*
 * Drives the app end to end under Robolectric through the recently-deleted and drafts screens in
 * the settings. It seeds Realm directly, then checks both what the screens show and what is
 * stored. Other job tests call the public helpers settings and barAtTop, so those tests depend on
 * the tap order in settings and on the first-visit dialogs it dismisses. Each test opens its own
 * Realm instance on the app's configuration. It calls refresh before reading what the UI wrote,
 * and it closes the instance at the end.
 */
package com.syronor.mood.ui.setting.deleted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.draft.DraftTechosFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;
import com.syronor.mood.view.photoeditor.PhotoEditorView;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DensityUtils;
import unnamed.TechoFileUtil;

/**
 * Job 19, from the settings: a deleted page opened from the recently-deleted list is restored into
 * the notebook it was in (notebooks gone since get no bridge), the emptied list then shows its tip,
 * and a draft picked in batch mode (the only mode with a delete button) is purged; a new page left
 * as a draft goes back home and opens whole from the drafts.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletedAndDraftsJobTest {

    /**
     * Home's "Settings" on a run's first visit: its "Google Play is not available" tip closes by
     * itself, the newcomer's VIP offer and its second chance are declined, and the sound guide then
     * shown (covering the settings) is passed with a tap. Returns the settings.
     */
    public static View settings(MainActivity activity) {
        // Each dialog below is looked up by tag only after the step before it has raised it. If
        // these steps are reordered, findFragmentByTag returns null and the cast or requireView
        // fails.
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.setting));
        // Waits until the tips dialog exists. The fixed 1500 ms pass after it is what lets the
        // dialog close by itself before the offer is tapped.
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog") != null);
        AppRunner.pass(Duration.ofMillis(1500));
        // The offer must already be attached at this point. Otherwise findFragmentByTag gives null
        // and requireView throws.
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VipNewcomerDialog");
        AppRunner.tap(offer.requireView(), activity.getString(R.string.not_now));
        // Declining the offer raises a ConfirmDialog, which is its second chance. Cancelling that
        // dialog is what leaves the settings on screen.
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.vip_giveup_dialog_cancel));
        // The guide covers the shown fragment, so it is passed first. The fragment's view is then
        // read again instead of being reused.
        AppRunner.passGuide(AppRunner.shown(activity).requireView(), R.id.generalGuideView);
        return AppRunner.shown(activity).requireView();
    }

    /**
     * Seeds one notebook, one emoji, one deleted page and one draft. It restores the page through
     * the deleted list and deletes the draft in batch mode, checking the screen and Realm after
     * each step.
     */
    @Test
    public void restoreADeletedPageAndPurgeADraft() throws Exception {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // All keys are taken before the transaction, so the new rows cannot collide with rows that
        // already exist when the app starts.
        int groupId = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
        // The page id is the larger of the next ITecho key and the next IDeletedObject key. For
        // example, 5 and 9 give 9, so the restored page cannot overwrite a live page with the same
        // id.
        int pageId = Math.max(RealmUtils.getNextKey(realm, ITecho.class, "id"),
                RealmUtils.getNextKey(realm, IDeletedObject.class, "id"));
        int draftId = RealmUtils.getNextKey(realm, IDraft.class, "id");
        int emojiId = RealmUtils.getNextKey(realm, IEmoji.class, "id");
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(groupId);
            group.setName("Kept");
            r.insertOrUpdate(group);
            IEmoji emoji = new IEmoji();
            emoji.setId(emojiId);
            emoji.setName("Calm");
            r.insertOrUpdate(emoji);
            IDeletedObject deleted = new IDeletedObject();
            deleted.setId(pageId);
            deleted.setName("Picnic");
            deleted.setDate(1700000000);
            deleted.setEmoji(emojiId);
            RealmList<Integer> groupIds = new RealmList<>();
            groupIds.add(groupId);
            // The second group id, 1000 above the real one, names a notebook that does not exist.
            // The count of 1 checked below shows the restore gave it no bridge.
            groupIds.add(groupId + 1000);
            deleted.setGroupIds(groupIds);
            r.insertOrUpdate(deleted);
            IDraft draft = new IDraft();
            draft.setId(draftId);
            draft.setName("Unfinished");
            r.insertOrUpdate(draft);
        });

        View settings = settings(activity);
        barAtTop(settings);
        AppRunner.tap(settings, activity.getString(R.string.deleted_recently));
        DeletedTechosFragment deletedList = (DeletedTechosFragment) AppRunner.shown(activity);
        String tip = activity.getString(R.string.deleted_recently_empty_tips);
        // Before the restore the list holds the seeded page, so the empty tip must be absent. That
        // makes the later check that the tip is shown meaningful.
        assertFalse(AppRunner.shows(deletedList.requireView(), tip));
        AppRunner.tap(deletedList.requireView(), "Picnic");
        assertTrue(AppRunner.shown(activity) instanceof DeletedTechoDetailFragment);
        // Restore is tapped on the detail screen. The app then shows its own confirmation and
        // returns to the list by itself.
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.restore));
        AppRunner.pass(Duration.ofMillis(1500)); // its "Restored" closes by itself

        assertTrue(AppRunner.shown(activity) instanceof DeletedTechosFragment);
        // The tip showing means the list has emptied after the restore.
        assertTrue(AppRunner.shows(AppRunner.shown(activity).requireView(), tip));
        // The app wrote the restore through its own Realm instances. Refresh brings this instance
        // up to date before it is queried.
        realm.refresh();
        assertNull(realm.where(IDeletedObject.class).equalTo("id", pageId).findFirst());
        assertEquals("Picnic", realm.where(ITecho.class).equalTo("id", pageId).findFirst().getName());
        // A bridge id is the group id, "#", and the page id. For example, group 3 and page 12 give
        // "3#12".
        assertNotNull(realm.where(IFavoriteBridge.class).equalTo("id", groupId + "#" + pageId).findFirst());
        // Exactly one bridge refers to the page, so the nonexistent group got none.
        assertEquals(1, realm.where(IFavoriteBridge.class).equalTo("techoId", pageId).count());

        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.back)); // to the settings
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.draft));
        DraftTechosFragment drafts = (DraftTechosFragment) AppRunner.shown(activity);
        barAtTop(drafts.requireView());
        // its nav bar is one 44dp row: back, the title between, the right word ("Select") at its end
        View list = drafts.requireView();
        // Each Rect comes from getGlobalVisibleRect, so all four are in the same window
        // coordinates and can be compared by contains and by their edges.
        Rect bar = on(list, R.id.layout_nav_bar_view_1), back = on(list, R.id.left_icon), title = on(list, R.id.title_label), select = on(list, R.id.subtitle_label);
        // dp2px converts the 44 dp row to pixels at the test device's density, so the check does
        // not depend on that density.
        assertEquals(DensityUtils.dp2px(activity, 44), bar.height());
        assertTrue(bar.contains(back) && bar.contains(title) && bar.contains(select));
        // The three parts sit left to right without overlap, and the select word ends exactly at
        // the bar's right edge.
        assertTrue(back.right <= title.left && title.right <= select.left && select.right == bar.right);
        View deleteSelected = drafts.requireView().findViewById(R.id.overlay_button);
        // isShown also needs every ancestor to be visible, so it shows whether the button can
        // really be seen on screen.
        assertFalse(deleteSelected.isShown()); // only in batch mode
        assertNull(AppRunner.find(drafts.requireView(), activity.getString(R.string.batch_delete))); // the nav word only selects
        // Tapping the select-tips word enters batch mode. Only after that does the delete button
        // show.
        AppRunner.tap(drafts.requireView(), activity.getString(R.string.draft_select_tips));
        assertTrue(deleteSelected.isShown());
        AppRunner.pass(Duration.ofMillis(1500)); // its tip "Select drafts" closes by itself
        // A draft must be picked before the batch delete, otherwise there is nothing selected for
        // the confirmation to delete.
        AppRunner.tap(drafts.requireView(), "Unfinished");
        AppRunner.tap(drafts.requireView(), activity.getString(R.string.batch_delete));
        // The deletion only happens once the ConfirmDialog is answered with "sure".
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.sure));

        realm.refresh();
        assertNull(realm.where(IDraft.class).equalTo("id", draftId).findFirst());
        // After the purge the drafts list stays on screen rather than going back.
        assertTrue(AppRunner.shown(activity) instanceof DraftTechosFragment);
        realm.close();
    }

    /** The screen's nav bar row starts right below the status bar: no band of theme picture above it. */
    public static void barAtTop(View screen) {
        // getLocationOnScreen fills x at index 0 and y at index 1, and only y is compared.
        int[] content = new int[2], row = new int[2];
        screen.getRootView().findViewById(android.R.id.content).getLocationOnScreen(content);
        screen.findViewById(R.id.layout_nav_bar_view_1).getLocationOnScreen(row);
        // The expected y is the content frame's top plus the status bar height. For example,
        // content at 0 with a 24 px bar puts the row at 24. Any band of picture above the bar
        // would push the row lower and fail the check.
        assertEquals(content[1] + DensityUtils.getStatusbarHeight(screen.getContext()), row[1]);
    }

    /**
     * Returns the view's visible bounds in window coordinates. The helper exists so that rects of
     * sibling views can be compared directly.
     */
    private static Rect on(View within, int id) {
        Rect on = new Rect();
        within.findViewById(id).getGlobalVisibleRect(on);
        return on;
    }

    /**
     * A new page with a text left with "save as draft: yes" says so, goes back home and leaves one
     * draft, which the drafts open whole (as high as in the editor) with its text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tile's pixels
    public void aNewPageLeftAsADraft() throws Exception {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Counts the drafts already present, so the check after leaving compares against this
        // baseline instead of against zero.
        long drafts = realm.where(IDraft.class).count();
        // Keeps home's instance, so assertSame later proves the editor returned to this same
        // fragment and not to a new one.
        Fragment home = AppRunner.shown(activity);
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        // Measured in the editor before anything is added. The draft reopened later must have this
        // same height.
        int pageHeight = editor.getView().findViewById(R.id.techo_view).getHeight();
        AppRunner.tap(editor.getView(), activity.getString(R.string.text));
        // The text popup is a plain Dialog, not a DialogFragment, so it is reached as
        // Robolectric's latest dialog.
        View textPopup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) textPopup.findViewById(R.id.text_input)).setText("Half a thought");
        AppRunner.tap(textPopup, activity.getString(R.string.save));

        // The editor's back icon asks whether to keep the unsaved page, and answering yes saves it
        // as a draft.
        AppRunner.tap(editor.getView().findViewById(R.id.left_icon));
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).getDialog().getWindow().getDecorView(),
                activity.getString(R.string.yes));
        // Waits until the editor is gone, since the page is saved and the screen closed only after
        // the answer.
        ServerLogin.await(() -> !(AppRunner.shown(activity) instanceof TechoEditFragment));
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog");
        // The tip is read right away, before the 1500 ms pass that closes it.
        assertEquals(activity.getString(R.string.draft_success), ((TextView) tip.getDialog().findViewById(R.id.title)).getText().toString());
        assertSame(home, AppRunner.shown(activity));
        realm.refresh();
        assertEquals(drafts + 1, realm.where(IDraft.class).count());
        assertFalse(new File(TechoFileUtil.getUserTechoFilePath(activity, "techo_temp_cache")).exists()); // not offered again
        realm.close();

        AppRunner.pass(Duration.ofMillis(1500)); // the tip closes by itself
        AppRunner.tap(activity.getWindow().getDecorView(), "Mine"); // its "My drafts" shows the draft's picture
        ImageView picture = AppRunner.shown(activity).requireView().findViewById(R.id.photo_image);
        // The thumbnail is drawn off the main thread, so the test waits for a drawable before
        // passing the guide and reading pixels.
        ServerLogin.await(() -> picture.getDrawable() != null); // loaded in the background
        AppRunner.passGuide(activity.getWindow().getDecorView(), R.id.generalGuideView); // the first visit's guide to it
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // One int per pixel. For example, a 100×150 bitmap gives 15000 ints. The picture counts as
        // not blank if any pixel differs from the first.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != pixels[0])); // not blank: its text shows on it
        AppRunner.tap(activity.getWindow().getDecorView(), "Home");
        // This is the run's first visit to the settings, which is what the settings helper and its
        // dialogs expect.
        AppRunner.tap(settings(activity), activity.getString(R.string.draft));
        // Tapping the draft's thumbnail opens the draft in the editor with its saved stickers.
        AppRunner.tap(AppRunner.shown(activity).requireView().findViewById(R.id.techo_thumbnail));
        PhotoEditorView page = AppRunner.shown(activity).requireView().findViewById(R.id.photo_editor_view);
        // The reopened page must be exactly as tall as the editor's page measured at the start.
        assertEquals(pageHeight, page.getHeight()); // the page's own height, no cut
        // Searches a copy of the current stickers for a TextSticker with exactly the typed text.
        // contentEquals accepts any CharSequence that getText returns.
        assertTrue(page.getTechoStickerView().copyCurrentStickers().stream()
                .anyMatch(text -> text instanceof TextSticker && "Half a thought".contentEquals(((TextSticker) text).getText())));
    }
}
