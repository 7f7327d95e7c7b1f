/*
 * Drives the app in Robolectric to write two pages, "Harbour" (with a text) and the newer "Ferry",
 * through TechoEditJobTest's editor helpers. It then opens "Harbour" from home's notebook list and
 * checks the detail screen against the pixels it draws, its ViewPager, the page's size and each
 * row of the "More" popup. Three static helpers serve the test: seeThrough reads the guide's drawn
 * alpha at a view's centre, swipe drags across a view and lets frames draw until the pager
 * settles, and more reopens the popup after the app's one-second tap throttle. One Realm instance
 * is shared for all reads, and it is refreshed before each query that must see a write the app
 * made. The order matters: both pages are saved before the notebook lists them, and every popup
 * row is reached through a fresh call to more.
 */
package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.FavoriteTechosFragment;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.store.StoreJobTest;
import com.syronor.mood.view.photoeditor.PhotoEditorView;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapUtils;

/**
 * Job 5, view a saved page: two pages are written (one with a text), the share dialog after a save
 * shows each share word whole on one line; home's notebook and its list
 * open a page by its name on the detail screen, which shows the whole page (as high as in the
 * editor) with its text, under its first-open guide: the guide covers the whole detail, its two
 * steps (their holes on "More", then on "Share") go by taps, and then a swipe turns the page; each
 * of the "More" popup's rows responds: add to notebook opens the notebook picker for the page,
 * save as template stores it as one, contribute opens its popup, and delete (after the confirm
 * dialog) moves it to recently deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoDetailJobTest {

    /**
     * Native graphics are needed because seeThrough, swipe and the text's bound check all read
     * real pixels and sizes from drawn views.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPageShowsWholeAndItsMoreRowsRespond() throws Exception {
        MainActivity activity = AppRunner.startHome();
        // Opened on the app's own configuration, so the queries below read the rows the app
        // writes.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // A null size makes openEditor open the blank page rather than a guka card.
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        // Measured in the editor so that the detail's page can later be compared to it, with no
        // cut on either side.
        int pageHeight = editor.getView().findViewById(R.id.techo_view).getHeight();
        AppRunner.tap(editor.getView(), activity.getString(R.string.text));
        // The text dialog is reached through the editor's static accessor, and its window's decor
        // view is the root that the taps search in.
        View textPopup = TechoEditFragment.getTextDialog(editor).getDialog().getWindow().getDecorView();
        ((TextView) textPopup.findViewById(R.id.text_input)).setText("Picnic by the lake");
        AppRunner.tap(textPopup, activity.getString(R.string.save));
        // Only the id is kept. Later it drives the Realm queries and is compared to the picker's
        // "techoIds" argument.
        int harbour = TechoEditJobTest.save(editor, realm, "Harbour").getId();
        editor = TechoEditJobTest.openEditor(activity, null);
        // This second page is newer than "Harbour", so in the detail pager it sits one place
        // before it.
        TechoEditJobTest.save(editor, realm, "Ferry");
        // Taken as the latest dialog once save has returned, by which time save has already
        // handled any VIP offer.
        View shareDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the page's share dialog
        // Each of the four share words must be found whole on a single line of the dialog.
        for (int word : new int[]{R.string.facebook, R.string.save_to_album, R.string.share_system, R.string.tietie_title}) {
            StoreJobTest.wholeOnOneLine(shareDialog, activity.getString(word));
        }
        AppRunner.tap(shareDialog, activity.getString(R.string.close));

        AppRunner.tap(activity.getWindow().getDecorView(), activity.getString(R.string.favorite_group_my));
        // The notebook screen is the shown fragment, and its list is searched for the page's name.
        AppRunner.tap(NotebookJobTest.listView((FavoriteTechosFragment) AppRunner.shown(activity)), "Harbour");
        Fragment detail = AppRunner.shown(activity);
        assertTrue(detail instanceof TechoDetailFragment);
        View window = activity.getWindow().getDecorView();
        View guide = detail.getView().findViewById(R.id.guide_view);
        // Found by its label text in the detail's own view tree, since this is the view the
        // guide's first hole must uncover.
        View moreButton = AppRunner.find(detail.getView(), activity.getString(R.string.more));
        View share = detail.getView().findViewById(R.id.image_view);
        // seeThrough indexes the guide's bitmap with window coordinates, so this holds only while
        // the guide sits at the window's origin.
        assertTrue(seeThrough(guide, moreButton) && !seeThrough(guide, share)); // step 1 shows "More"
        AppRunner.passGuide(window, R.id.guide_view); // covers the window; a tap goes on
        assertTrue(seeThrough(guide, share) && !seeThrough(guide, moreButton)); // step 2 shows "Share"
        AppRunner.passGuide(window, R.id.guide_view);
        assertFalse(guide.isShown());
        ViewPager pager = detail.getView().findViewById(R.id.view_pager);
        // Read from the pager instead of assumed, because the position of "Harbour" depends on the
        // notebook's order.
        int harbourAt = pager.getCurrentItem();
        // Dragging from 10% to 90% of the width pulls the content to the right, which brings in
        // the item before.
        swipe(pager, 0.1f, 0.9f); // to the newer page, before it
        assertEquals(harbourAt - 1, pager.getCurrentItem());
        // A left edge of 0 on screen means "Ferry"'s page has fully settled into place and is not
        // caught mid-scroll.
        assertEquals(0, NotebookJobTest.onScreen((View) AppRunner.find(detail.getView(), "Ferry").getParent()).left);
        swipe(pager, 0.9f, 0.1f); // back
        assertEquals(harbourAt, pager.getCurrentItem());
        assertNotNull(AppRunner.find(detail.getView(), "Ferry")); // the notebook's other page beside it
        View item = (View) AppRunner.find(detail.getView(), "Harbour").getParent();
        PhotoEditorView page = item.findViewById(R.id.photo_editor);
        // The detail must lay the page out at exactly the editor's height.
        assertEquals(pageHeight, page.getHeight()); // the page's own height, no cut
        RectF text = null;
        // The loop keeps the bound of the last text sticker whose text matches, so a null value
        // means none matched.
        for (Sticker sticker : page.getTechoStickerView().copyCurrentStickers()) {
            if (sticker instanceof TextSticker && "Picnic by the lake".contentEquals(((TextSticker) sticker).getText())) {
                text = sticker.getMappedBound();
            }
        }
        // The text's mapped bound must lie inside the page's height, top and bottom both.
        assertTrue(text != null && text.top >= 0 && text.bottom <= page.getHeight());

        AppRunner.tap(more(activity).getContentView(), activity.getString(R.string.favorite_add_to_group));
        Fragment picker = AppRunner.shown(activity);
        // Compared by simple name alone, as the assertion needs no reference to the picker's
        // class.
        assertEquals("FavoriteGroupFragment", picker.getClass().getSimpleName());
        // The picker must get exactly one id, the page's own.
        assertArrayEquals(new int[]{harbour}, picker.getArguments().getIntArray("techoIds"));
        AppRunner.tap(picker.getView(), activity.getString(R.string.back));

        AppRunner.tap(more(activity).getContentView(), activity.getString(R.string.save_as_template));
        // The tip is added by tag once the template has been stored, so the test polls for it and
        // does not read it at once.
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog") != null);
        DialogFragment tips = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleTipsDialog");
        assertTrue(AppRunner.shows(tips.getDialog().getWindow().getDecorView(), activity.getString(R.string.techo_template_save_tips)));
        // The app wrote the template on its own Realm, so this instance must refresh before it can
        // see the new row.
        realm.refresh();
        // The template's row is keyed by the page id written as a string.
        assertNotNull(realm.where(ITechoFavorite.class).equalTo("id", String.valueOf(harbour)).findFirst());
        AppRunner.pass(Duration.ofSeconds(3)); // the tip (with its Confirm) closes by itself

        PopupWindow more = more(activity);
        AppRunner.tap(more.getContentView(), activity.getString(R.string.techo_contribute));
        // The contribute popup is the most recent PopupWindow the application shadow recorded.
        PopupWindow contribute = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(contribute != more && contribute.isShowing());
        AppRunner.tap(contribute.getContentView().findViewById(R.id.bound_view_2)); // its close icon
        assertTrue(!contribute.isShowing() && more.isShowing()); // back on the "More" popup

        AppRunner.tap(more.getContentView(), activity.getString(R.string.delete));
        // The confirm dialog is looked up by its fragment tag straight after the tap.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        AppRunner.tap(confirm.getDialog().getWindow().getDecorView(), activity.getString(R.string.yes));
        // The refresh sits inside the poll because the move to recently deleted is written while
        // the test waits.
        ServerLogin.await(() -> {
            realm.refresh();
            return realm.where(IDeletedObject.class).equalTo("id", harbour).findFirst() != null;
        });
        IDeletedObject deleted = realm.where(IDeletedObject.class).equalTo("id", harbour).findFirst();
        assertEquals("Harbour", deleted.getName());
        // After the move, the page's own ITecho row must be gone.
        assertNull(realm.where(ITecho.class).equalTo("id", harbour).findFirst());
        assertFalse(AppRunner.shown(activity) instanceof TechoDetailFragment); // back on the notebook
    }

    /** Whether the guide's picture is clear (its hole) at the middle of the view. */
    public static boolean seeThrough(View guide, View view) {
        // The location is taken in window coordinates, the same frame as the guide's bitmap when
        // the guide covers the window.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The unsigned shift leaves only alpha, 0 to 255. A pixel of 0x00000000 gives 0, a hole,
        // while 0x80FFFFFF gives 128, covered.
        return BitmapUtils.createBitmapFromView(guide).getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2) >>> 24 == 0;
    }

    /**
     * A finger's swipe across the view's middle row, from and to those parts of its width, in
     * ten steps; then the page settles as the screen's frames are drawn.
     */
    public static void swipe(View view, float from, float to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The swipe runs along the vertical middle of the view, in window coordinates.
        float y = at[1] + view.getHeight() / 2f;
        // With a width of 1080 at x 0, from 0.1 and to 0.9 give a drag from x 108 to x 972. The
        // drag is sent to the root view, so window coordinates apply.
        TechoEditJobTest.stroke(view.getRootView(), at[0] + view.getWidth() * from, y, at[0] + view.getWidth() * to, y);
        // One second of the looper clock lets the pager's fling or snap run.
        AppRunner.pass(Duration.ofSeconds(1));
        BitmapUtils.createBitmapFromView(view.getRootView()); // the screen's frames draw the settling
        // A second draw lets the settling finish its last frame.
        BitmapUtils.createBitmapFromView(view.getRootView());
    }

    /**
     * The detail's "More" button; returns its popup. The app takes one tap a second on a
     * bound button (RxView's throttleFirst, on the wall clock), so a reopening waits that second.
     */
    private static PopupWindow more(MainActivity activity) throws InterruptedException {
        // A real sleep is used because AppRunner.pass would not move the wall clock that the
        // throttle reads. The extra 100 ms is a margin.
        Thread.sleep(1100);
        // The tap goes to whichever fragment is shown, so the detail must still be on top.
        AppRunner.tap(AppRunner.shown(activity).getView(), activity.getString(R.string.more));
        // The popup's content view is the root for tapping its rows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }
}
