/*
 * Runs notebook flows through the app started by AppRunner, mixing taps on views with reads of
 * view models, data bindings and Realm. The first test goes from home's create button to the edit
 * screen, into Realm, through the pages screen and its layouts, back to home, and then renames,
 * recolours and deletes the notebook. Those steps must run in that order because each builds on
 * the state the previous one left. The other two tests seed Realm before startHome so that home
 * lists the seeded notebooks. They then check the add-to-notebook ticks and that saving under a
 * home theme keeps a built-in cover. The static helpers find list tiles, switch the pages layout,
 * read pixels and compute screen rectangles.
 */
package com.syronor.mood.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.data.FavoriteGroupColors;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBinding;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.NotebookPagesTest;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.FavoriteGroupItem;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

/**
 * Job 2, organise notebooks: home (bound with its margins) makes a new notebook from its "New
 * notebook" on the edit screen (create mode), saved into Realm, shown on the home list with its page;
 * its card opens the notebook's pages (no share dialog; its list view shows batch buttons only in
 * batch mode), and its edit button renames it, gives it the colour cover and deletes it. A page's
 * "Add to notebook" keeps the notebooks it is in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookJobTest {


    /**
     * Depth-first search of the fragment tree that tests each fragment before its children, so the
     * first match in getFragments order wins; it returns null when nothing matches.
     */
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the row's pixels
    public void createNotebookThenOpenItsPages() throws Exception {
        MainActivity activity = AppRunner.startHome();
        View home = ServerLogin.home(activity).requireView();
        // home's binding sets the new-notebook button's margins through a ConstraintSet of home's
        // layout, which takes them only when every child of that layout has an id
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) home.findViewById(R.id.stats_layout).getLayoutParams();
        assertEquals(DensityUtils.dp2px(activity, 6), margins.topMargin);
        assertEquals(DensityUtils.dp2px(activity, 6), margins.bottomMargin);

        AppRunner.tap(home, getString(R.string.favorite_group_create));
        FavoriteGroupEditFragment edit = (FavoriteGroupEditFragment) AppRunner.shown(activity);
        FragmentFavoriteGroupEditBinding editView = DataBindingUtil.getBinding(edit.requireView());
        FavoriteGroupEditVM editVm = new ViewModelProvider(edit).get(FavoriteGroupEditVM.class);
        // isCreateMode comes back untyped, hence the Boolean cast.
        assertTrue((Boolean) editVm.isCreateMode.get());
        assertTrue(shownIn(editView.nameEdit, editView.nameEdit.getRootView())); // the name field shows in the window, below the cover's preview
        AppRunner.tap(editView.navBar.rightIcon); // no name yet: it stays, and its tip asks for one
        assertTrue(AppRunner.shown(activity) instanceof FavoriteGroupEditFragment);
        AppRunner.pass(Duration.ofMillis(1500)); // the tip closes by itself
        editView.nameEdit.setText("Road trip");
        Thread.sleep(1100); // the button takes one tap a second
        AppRunner.tap(editView.navBar.rightIcon);
        AppRunner.pass(Duration.ofMillis(1500)); // its "Created" closes by itself
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Found by name; it must start unlocked, with bg equal to the cover the edit screen had
        // preselected.
        IFavoriteGroup saved = realm.where(IFavoriteGroup.class).equalTo("name", "Road trip").findFirst();
        assertNotNull(saved);
        assertFalse(saved.isLock());
        assertEquals(editVm.coverImage.get(), saved.getBg());
        int groupId = saved.getId();
        // A single-element array lets the transaction lambda hand back the saved page's id.
        int[] page = new int[1];
        realm.executeTransaction(r -> page[0] = NotebookPagesTest.savePage(r, groupId, "Lighthouse", 1704153600)); // a page put in it
        // A 60 by 90 solid blue bitmap is stored as the page's thumbnail under techo_user_ plus
        // its id, so the list row's picture can later be checked for blue.
        Bitmap blue = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        BitmapUtils.saveBackgroundImage(activity, TechoFileUtil.getUserTechoThumbnailFilePath(activity, "techo_user_" + page[0]), blue, 1); // its picture
        realm.close();

        // home lists it; a tap on its name opens the notebook's pages (no share dialog)
        AppRunner.tap(tile(homeList(activity), "Road trip"), "Road trip");
        FavoriteTechosFragment pages = (FavoriteTechosFragment) AppRunner.shown(activity);
        FavoriteTechosViewModel pagesVm = new ViewModelProvider(pages).get(FavoriteTechosViewModel.class);
        // One item: the page saved into the notebook.
        assertEquals(1, pagesVm.techosListViewModel.items.size());
        assertEquals("Road trip", pagesVm.titleText.get());
        // No fragment tagged dialog means opening the card brought up no share dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        // its flip view's Contents, below the page, lists the page; its Close closes them
        for (int i = 0; i < 3 && !"layout_flip".equals(pagesVm.layoutMode.get()); i++) {
            AppRunner.tap(pages.requireView().findViewById(R.id.right_icon));
        }
        AppRunner.tap(pages.requireView(), getString(R.string.favorite_techos_catalog));
        PopupWindow contents = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(contents.isShowing() && AppRunner.shows(contents.getContentView(), "Lighthouse"));
        AppRunner.tap(contents.getContentView(), getString(R.string.close));
        AppRunner.pass(Duration.ofSeconds(1)); // it slides away
        assertFalse(contents.isShowing());
        // its list view shows the page, no empty tip and no batch buttons until the menu's Manage,
        // and none again when batch mode is left
        View list = listView(pages);
        // primary_button is the batch button whose visibility is checked against batch mode.
        View delete = list.findViewById(R.id.primary_button);
        assertTrue(AppRunner.shows(list, "Lighthouse"));
        assertEquals(Color.BLUE, pictureMiddle(list.findViewById(R.id.avatar_image))); // the row shows the page's picture
        assertFalse(AppRunner.shows(list, getString(R.string.favorite_group_techos_empty_tips)));
        assertFalse(delete.isShown());
        // middle_icon opens the menu popup that holds Manage.
        AppRunner.tap(pages.requireView().findViewById(R.id.middle_icon));
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), getString(R.string.favorite_group_batch_edit));
        assertTrue(delete.isShown());
        AppRunner.pass(Duration.ofMillis(1500)); // its tip closes by itself
        AppRunner.tap(list, "Lighthouse"); // its tick shows on its row, above the batch buttons
        View row = tile(list.findViewById(R.id.techos_recycler), "Lighthouse");
        // The tick must lie inside both its row and the list view's first container.
        assertTrue(shownIn(row.findViewById(R.id.selected_layout), row) && shownIn(row.findViewById(R.id.selected_layout), list.findViewById(R.id.layout_techos_list_view_1)));
        assertFalse(Rect.intersects(onScreen(row.findViewById(R.id.title_text)), onScreen(row.findViewById(R.id.selected_layout)))); // its title leaves the tick room
        AppRunner.tap(list, getString(R.string.cancel));
        assertFalse(delete.isShown());
        AppRunner.tap(pages.requireView(), getString(R.string.back)); // home: the card counts the page
        // The count string is formatted with the long 1, the page saved above.
        assertTrue(AppRunner.shows(tile(homeList(activity), "Road trip"), activity.getString(R.string.favorite_techo_count, 1L)));

        // The card's edit button: the notebook is renamed and given the colour cover from its tile.
        editView = DataBindingUtil.getBinding(openCardEdit(activity, "Road trip").requireView());
        editView.nameEdit.setText("Sea trip");
        AppRunner.tap(tile(editView.themeList, getString(R.string.favorite_group_cover_color)), getString(R.string.favorite_group_cover_color));
        // The colour cover tile opens a popup that must be showing before a colour is picked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // a colour in it, laid out without scrolling since the colours are tiles
        AppRunner.tap(editView.brushColor.rvColors.findViewHolderForAdapterPosition(2).itemView);
        AppRunner.tap(editView.navBar.rightIcon);
        AppRunner.pass(Duration.ofMillis(1500)); // its "Saved" closes by itself
        assertFalse(AppRunner.shown(activity) instanceof FavoriteGroupEditFragment);
        realm = Realm.getInstance(RealmUtils.getConfiguration());
        saved = realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
        assertEquals("Sea trip", saved.getName());
        // Colour row position 2 is stored as FavoriteGroupColors.list index 1, so the row and the
        // list are offset by one.
        assertEquals(FavoriteGroupColors.list.get(1), saved.getBg());

        // Then deleted from the card's edit button; its page goes to the default notebook.
        AppRunner.tap(openCardEdit(activity, "Sea trip").requireView(), getString(R.string.delete));
        // The confirm dialog's Yes is tapped by its text inside the dialog's own view.
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(), getString(R.string.yes));
        realm.refresh();
        assertNull(realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst());
        // The deleted notebook's one page now has a bridge under the default notebook's -777#
        // prefix; the like pattern matches any page id after it.
        assertEquals(1, realm.where(IFavoriteBridge.class).like("id", "-777#*").count());
        realm.close();
    }

    @Test
    public void addToNotebookFromAPageKeepsItsNotebooks() {
        Realm.init(RuntimeEnvironment.getApplication()); // notebooks and a page stored before the app starts
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Keys are taken before the transaction: the three notebooks get consecutive ids from
        // first, and the page's id is known so the bridges can name it.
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
            // Only Trips and Food (first and first + 1) bridge the page; Work does not.
            for (int i = 0; i < 2; i++) {
                IFavoriteBridge bridge = new IFavoriteBridge();
                bridge.setId((first + i) + "#" + pageId);
                bridge.setTechoId(pageId);
                r.insertOrUpdate(bridge);
            }
            for (int i = 0; i < 7; i++) {
                NotebookPagesTest.savePage(r, first + 2, "Day " + i, 1704153600 + i); // more than six pages in "Work"
            }
        });
        MainActivity activity = AppRunner.startHome();
        // home's sort popup lists the five notebooks over its Cancel, which closes it
        AppRunner.tap(ServerLogin.home(activity).requireView(), getString(R.string.main_group_sort));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(5, ((RecyclerView) sort.getContentView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        AppRunner.tap(sort.getContentView(), getString(R.string.cancel));
        AppRunner.pass(Duration.ofSeconds(1));
        assertFalse(sort.isShowing());
        // "Work" opens under the VIP guide, whose Close says its word and closes it
        AppRunner.tap(tile(homeList(activity), "Work"), "Work");
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VipGuideDialog")).requireView(), getString(R.string.close));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VipGuideDialog"));
        AppRunner.tap(AppRunner.shown(activity).requireView(), getString(R.string.back));
        // from home's "Trips" to its page, the page's More and its "Add to notebook"
        AppRunner.tap(tile(homeList(activity), "Trips"), "Trips");
        // listView switches the pages screen to its list layout before the page is tapped.
        AppRunner.tap(listView((FavoriteTechosFragment) AppRunner.shown(activity)), "Harbour");
        AppRunner.passGuide(activity.getWindow().getDecorView(), R.id.guide_view); // the first page's guide: two steps
        AppRunner.passGuide(activity.getWindow().getDecorView(), R.id.guide_view);
        AppRunner.tap(AppRunner.shown(activity).requireView(), getString(R.string.more));
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), getString(R.string.favorite_add_to_group));

        FavoriteGroupFragment groups = (FavoriteGroupFragment) AppRunner.shown(activity);
        RecyclerView list = groups.getView().findViewById(R.id.group_recycler_view);
        FavoriteGroupViewModel groupsVm = new ViewModelProvider(groups).get(FavoriteGroupViewModel.class);
        // Rows start ticked exactly for ids first and first + 1, the two notebooks bridged to the
        // page; every other row, Work included, starts unticked.
        for (Object row : groupsVm.groupItems) {
            FavoriteGroupItem item = (FavoriteGroupItem) row;
            assertEquals(item.favoriteGroupId < first + 2 && item.favoriteGroupId >= first, item.select.get());
        }
        // "Work" ticked by mistake and unticked again, then confirmed; its tick box (a box, not a band) shows each.
        AppRunner.tap(tile(list, "Work"), "Work");
        // bound_view_10 is the tick box. It must lie inside its row and be square, and its
        // background switches between the checked and unchecked drawables.
        View tick = tile(list, "Work").findViewById(R.id.bound_view_10);
        assertTrue(shownIn(tick, tile(list, "Work")) && tick.getWidth() == tick.getHeight());
        assertEquals(R.drawable.icon_item_checked, shadowOf(tick.getBackground()).getCreatedFromResId());
        AppRunner.tap(tile(list, "Work"), "Work");
        assertEquals(R.drawable.icon_item_uncheck, shadowOf(tick.getBackground()).getCreatedFromResId());
        AppRunner.tap(groups.requireView().findViewById(R.id.bound_view_7), getString(R.string.favorite_add_to_group)); // its button, below the title
        realm.refresh();
        // The page still has two bridges, Food's among them, so ticking Work and unticking it
        // again added nothing.
        assertEquals(2, realm.where(IFavoriteBridge.class).equalTo("techoId", pageId).count());
        assertNotNull(realm.where(IFavoriteBridge.class).equalTo("id", (first + 1) + "#" + pageId).findFirst());
        realm.close();
    }

    @Test
    public void savingANotebookUnderAThemeKeepsItsCover() {
        Realm.init(RuntimeEnvironment.getApplication()); // a notebook with a built-in cover, stored before the app starts
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int id = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(id);
            group.setName("Garden");
            group.setIndex(1);
            // cover3 only has to survive the save unchanged.
            group.setBg("cover3");
            r.insertOrUpdate(group);
        });
        MainActivity activity = AppRunner.startHome();
        // The theme is changed after startHome and saved on the user before the edit screen opens.
        UserEntity user = SyncCloudManager.getUser();
        user.setHomeTheme("theme2"); // a home theme with its own covers, listed before the built-in ones
        user.save();
        FragmentFavoriteGroupEditBinding edit = DataBindingUtil.getBinding(openCardEdit(activity, "Garden").requireView());
        AppRunner.tap(edit.navBar.rightIcon); // saved as it is
        AppRunner.pass(Duration.ofMillis(1500)); // its "Saved" closes by itself
        realm.refresh();
        assertEquals("cover3", realm.where(IFavoriteGroup.class).equalTo("id", id).findFirst().getBg());
        realm.close();
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The child of a list whose text (anywhere inside it) is the given one. */
    private static View tile(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn so its holder is attached, then searches the
        // attached children for the text. The first child that holds it is returned; if none does,
        // an AssertionError names the text.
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

    /** The notebook's pages in its list view, which the layout icon (flip, grid, list) turns to. */
    public static View listView(FavoriteTechosFragment pages) {
        FavoriteTechosViewModel vm = new ViewModelProvider(pages).get(FavoriteTechosViewModel.class);
        // Taps the layout icon until layoutMode is layout_list, at most three times, enough to
        // cycle through every mode.
        for (int i = 0; i < 3 && !"layout_list".equals(vm.layoutMode.get()); i++) {
            AppRunner.tap(pages.requireView().findViewById(R.id.right_icon));
        }
        return pages.requireView().findViewById(R.id.techos_list);
    }

    /** The middle pixel of the picture the view shows, once it has loaded in the background. */
    public static int pictureMiddle(ImageView view) {
        // Waits for the background load, then reads the middle of the bitmap itself rather than
        // the view's rendering, so scaling does not matter; the cast assumes a BitmapDrawable.
        ServerLogin.await(() -> view.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** Whether the view shows, not empty, where the other one lies on the screen. */
    public static boolean shownIn(View view, View within) {
        // All of these must hold: shown, non-zero width and height, and the view's screen
        // rectangle wholly inside the other's.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && onScreen(within).contains(onScreen(view));
    }

    /** Where the view lies on the screen. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen fills x then y, and the rectangle spans the view's width and height
        // from that corner.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Home's list of notebooks. */
    private static RecyclerView homeList(MainActivity activity) {
        return ServerLogin.home(activity).requireView().findViewById(R.id.tag_recycler_view);
    }

    /** The "Edit" of the notebook's card on home: its edit screen. */
    private static Fragment openCardEdit(MainActivity activity, String name) {
        // Taps the Edit text inside the named notebook's card on home; its edit screen is then the
        // shown fragment.
        AppRunner.tap(tile(homeList(activity), name), getString(R.string.edit));
        return AppRunner.shown(activity);
    }
}
