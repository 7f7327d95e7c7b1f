package com.syronor.mood.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.AppRunner;
import com.syronor.mood.Application;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.databinding.FragmentStoreBindingSw600dpPortImpl;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.model.bg.BgViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupTabViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.vip.VipFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;
import com.syronor.mood.ui.techo.TechoEditViewModel;
import com.syronor.mood.ui.universe.UniverseAuthorFragment;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.MoodStore;

import unnamed.BgItemViewModel;
import unnamed.BrushItemViewModel;
import unnamed.RetrofitClient;
import unnamed.StickerPackageViewModel;
import unnamed.StickerStoreItemViewModel;
import unnamed.TypefaceItemViewModel;
import unnamed.WordArtItemViewModel;

/**
 * Job 9, the store: a shared store link opens the store on its pack's popup; got, the pack is
 * downloaded and kept as a sticker group with its stickers, and "Make a page" opens the editor on
 * a blank page with its group in the sticker panel, whose tabs switch groups; a VIP-only pack
 * asks for VIP and stores nothing; a locked word art asks for an ad. Tapes, brushes, word art
 * and backgrounds each list their own items; a sticker found by the editor's sticker search is
 * kept as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

    private static AdDialog adDialog(MainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("AdDialog");
        return f instanceof AdDialog && f.isAdded() ? (AdDialog) f : null;
    }

    /** The popup on screen (the pack popup, the editor's sticker panel). */
    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The store's category tab of that place: stickers, tapes, brushes, backgrounds, word art. */
    private static String category(MainActivity activity, int index) {
        return activity.getResources().getStringArray(R.array.store_category)[index];
    }

    /** The word's view within shows it whole on one line: no part cut, wrapped or wider than its cell. */
    public static void wholeOnOneLine(View within, String word) {
        Layout line = ((TextView) AppRunner.find(within, word)).getLayout();
        assertTrue(word, line.getLineCount() == 1 && line.getLineEnd(0) == word.length() && line.getEllipsisCount(0) == 0 && line.getLineWidth(0) <= line.getWidth());
    }

    /** The category row: the chosen tab alone shows its mark, no larger than a word's line and inside its cell, and each word stands on one line with the first of its row. */
    private static void markedInLine(View grid, int chosen) {
        String[] words = grid.getResources().getStringArray(R.array.store_category);
        View first = AppRunner.find(grid, words[0]);
        for (int i = 0; i < words.length; i++) {
            View word = AppRunner.find(grid, words[i]);
            ImageView mark = ((View) word.getParent()).findViewById(R.id.bound_view_3);
            assertEquals(words[i], i == chosen, mark.isShown());
            assertTrue(words[i], i != chosen || mark.getDrawable() != null && mark.getDrawable().getIntrinsicWidth() > 0
                    && Math.max(mark.getWidth(), mark.getHeight()) <= word.getHeight() && NotebookJobTest.shownIn(mark, (View) word.getParent()));
            Rect at = NotebookJobTest.onScreen(word);
            Rect firstAt = NotebookJobTest.onScreen(first);
            assertTrue(words[i], at.top != firstAt.top || Math.abs(at.top + word.getBaseline() - firstAt.top - first.getBaseline()) <= 1);
        }
    }

    @Test
    public void downloadsAFreePackAndKeepsTheVipPackLocked() throws Exception {
        AppRunner.server();
        List<HttpStickerEntity.PackageEntity> packs = RetrofitClient.getInstance().create(ApiService.class).getStoreSticker(1, 0).blockingFirst().getData().getList();
        int free = packs.get(0).getId();
        int vipPid = packs.get(2).getId();
        MainActivity activity = AppRunner.startLink("https://mood-deep-link/store?stickerPid=" + free);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        ServerLogin.await(() -> SharedViewModel.adOption != null && AppRunner.shown(activity) instanceof StoreFragment);
        StoreFragment store = (StoreFragment) AppRunner.shown(activity);
        StoreViewModel vm = store.initViewModel();
        ServerLogin.await(() -> vm.packageItems.size() == 3 && store.getCenterPopup().isShowing());
        assertEquals(free, vm.packagePopupViewModel.packageEntity.get().getId());
        int[] colours = {Color.rgb(230, 80, 80), Color.rgb(80, 160, 230), Color.rgb(90, 200, 120), Color.rgb(240, 200, 60)};
        for (int i = 0; i < colours.length; i++) { // each sticker tile of "Cats" shows its sticker, in its own colour
            assertEquals(colours[i], NotebookJobTest.pictureMiddle(TechoEditJobTest.tile(popup(), vm.packagePopupViewModel.stickerItems.get(i)).findViewById(R.id.bound_view_2)));
        }
        Drawable back = store.getCenterPopup().getContentView().getBackground(); // the pack's words on the popup's own background
        assertTrue(back instanceof ColorDrawable && back.getAlpha() == 255);
        assertFalse(((StickerPackageViewModel) vm.packageItems.get(0)).isFavorite.get()); // a new user has none of the store's packs
        View window = activity.getWindow().getDecorView();
        AppRunner.tap(popup(), activity.getString(R.string.sticker_get));
        ServerLogin.await(() -> ((StickerPackageViewModel) vm.packageItems.get(0)).isFavorite.get());
        AppRunner.pass(Duration.ofMillis(1500)); // the "Added to your materials" tip closes
        realm.refresh();
        IStickerGroup group = realm.where(IStickerGroup.class).equalTo("pid", free).equalTo("type", 1).findFirst();
        assertEquals(4, group.getData().size());
        assertNotNull(realm.where(IStickerModel.class).equalTo("id", group.getData().get(0)).findFirst().getActUrls());

        // the VIP-only pack's popup asks for VIP and stores nothing
        AppRunner.tap(popup(), activity.getString(R.string.close));
        StickerPackageViewModel vip = (StickerPackageViewModel) vm.packageItems.get(2);
        assertTrue(vip.onlyVip.get());
        AppRunner.tap(window, vip.packageEntity.get().getName());
        Thread.sleep(1000); // the popup's button takes one tap a second
        AppRunner.tap(popup(), activity.getString(R.string.sticker_get));
        assertNotNull(adDialog(activity));
        AppRunner.tap(adDialog(activity).requireView(), activity.getString(R.string.close)); // its close icon's word
        realm.refresh();
        assertNull(realm.where(IStickerGroup.class).equalTo("pid", vipPid).findFirst());

        // word art: the second one is locked
        AppRunner.tap(popup(), activity.getString(R.string.close));
        AppRunner.tap(window, category(activity, 4));
        ServerLogin.await(() -> vm.wordArtItems.size() == 2 && adDialog(activity) == null);
        AppRunner.tap(TechoEditJobTest.tile(window, vm.wordArtItems.get(1)));
        assertNotNull(adDialog(activity));

        // "Make a page >>" on the got pack
        AppRunner.tap(adDialog(activity).requireView(), activity.getString(R.string.close)); // its close icon's word
        AppRunner.tap(window, category(activity, 0));
        ServerLogin.await(() -> !(boolean) vm.loading.get()); // the tab's own list has come (its spinner goes); until then the old one shows
        AppRunner.tap(window, packs.get(0).getName());
        Thread.sleep(1000);
        AppRunner.tap(popup(), activity.getString(R.string.make_techo) + " >>");
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEditFragment);
        assertEquals("techo_default", AppRunner.shown(activity).getArguments().getString("techoFile"));
        // the sticker panel is on that pack's group; a tap on another pack's tab shows that one
        StickerGroupViewModel groups = ((TechoEditFragment) AppRunner.shown(activity)).initViewModel().stickerVM.stickerGroupViewModel;
        ServerLogin.await(() -> groups.selectedIndex.get() >= 0 && groups.groupItems.get(groups.selectedIndex.get()).group.get().getPid() == free);
        StickerGroupTabViewModel other = groups.groupItems.stream().filter(t -> t.group.get().getPid() != free && t.group.get().getType() == 1).findFirst().get();
        AppRunner.tap(TechoEditJobTest.tile(popup(), other));
        assertEquals(groups.groupItems.indexOf(other), (int) groups.selectedIndex.get());
    }

    /** A shared link to a pack the store no longer has: Get is refused, and its "Downloading" dialog closes. */
    @Test
    public void aRefusedPackEndsItsDownload() throws Exception {
        MainActivity activity = AppRunner.startLink("https://mood-deep-link/store?stickerPid=999");
        ServerLogin.await(() -> SharedViewModel.adOption != null && AppRunner.shown(activity) instanceof StoreFragment);
        StoreFragment store = (StoreFragment) AppRunner.shown(activity);
        StoreViewModel vm = store.initViewModel();
        ServerLogin.await(() -> vm.packageItems.size() == 3 && store.getCenterPopup().isShowing());
        FragmentManager fm = activity.getSupportFragmentManager();
        AppRunner.tap(popup(), activity.getString(R.string.sticker_get));
        AppRunner.pass(Duration.ofMillis(500)); // the server's answer comes
        ServerLogin.await(() -> fm.findFragmentByTag("LoadingDialog") == null);
    }

    /** A sticker category chosen in the bar is still the one marked once its packs have come. */
    @Test
    public void aChosenStickerCategoryStaysMarked() throws Exception {
        MainActivity activity = AppRunner.startHome();
        ServerLogin.await(() -> SharedViewModel.adOption != null);
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.store));
        StoreViewModel vm = ((StoreFragment) AppRunner.shown(activity)).initViewModel();
        View window = activity.getWindow().getDecorView();
        ServerLogin.await(() -> vm.packageItems.size() == 3 && AppRunner.shows(window, "Nature"));
        AppRunner.tap(window, "Nature");
        ServerLogin.await(() -> vm.packageItems.size() == 1); // only "Plants" is of "Nature"
        AppRunner.idle();
        assertEquals(R.id.button, AppRunner.find(window, "Nature").getId()); // drawn as the chosen one
        assertEquals(R.id.title, AppRunner.find(window, activity.getString(R.string.sticker_hot)).getId());
    }

    private static String name(ObservableField<HttpResourceEntity.GeneralItemEntity> entity) {
        return entity.get().getName();
    }

    /** The item's tile shows a picture: its image holds a drawable that is not empty. */
    private static boolean pictured(View window, Object item) {
        Drawable picture = ((ImageView) TechoEditJobTest.tile(window, item).findViewById(R.id.brush_image)).getDrawable();
        return picture != null && picture.getIntrinsicWidth() > 0 && picture.getIntrinsicHeight() > 0;
    }

    /**
     * Tapes, brushes, word art and backgrounds each list their own items, by category (each tab's word whole
     * on one line, in line with its row's, the chosen tab marked); tapes, word
     * art and backgrounds download their files (a VIP-only background asks for VIP); in the editor a background of its
     * panel lies on the page, the downloaded word art shows its word, a font of the text panel loads
     * and is chosen, and a sticker found by the sticker panel's search is kept as a favourite.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured by their real font
    public void eachKindHasItsOwnItemsAndABackgroundAndAFontApplyInTheEditor() throws Exception {
        MainActivity activity = AppRunner.startHome();
        ServerLogin.await(() -> SharedViewModel.adOption != null);
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.store));
        DeletedAndDraftsJobTest.barAtTop(AppRunner.shown(activity).requireView());
        StoreViewModel vm = ((StoreFragment) AppRunner.shown(activity)).initViewModel();
        View window = activity.getWindow().getDecorView(), categories = AppRunner.shown(activity).requireView().findViewById(R.id.grid_list);
        for (String word : activity.getResources().getStringArray(R.array.store_category)) {
            wholeOnOneLine(categories, word);
        }
        markedInLine(categories, 0); // "Stickers" chosen
        AppRunner.tap(window, category(activity, 1));
        ServerLogin.await(() -> vm.brushItems.size() == 1 && name(((BrushItemViewModel) vm.brushItems.get(0)).entity).contains("/tape_stripe/"));
        assertFalse(AppRunner.shows(window, "Cats")); // the sticker packs show on their own tab only
        BrushItemViewModel tape = (BrushItemViewModel) vm.brushItems.get(0);
        ServerLogin.await(() -> pictured(window, tape)); // its tile shows its picture, before and after "Get"
        AppRunner.tap(TechoEditJobTest.tile(window, tape).findViewById(R.id.brush_image));
        ServerLogin.await(() -> tape.downloaded.get() && pictured(window, tape));
        AppRunner.pass(Duration.ofSeconds(5)); // the "Tape downloaded" tip closes
        AppRunner.tap(window, category(activity, 2));
        ServerLogin.await(() -> vm.brushItems.size() == 1 && name(((BrushItemViewModel) vm.brushItems.get(0)).entity).contains("/brush_star/"));
        BrushItemViewModel brush = (BrushItemViewModel) vm.brushItems.get(0);
        ServerLogin.await(() -> pictured(window, brush));
        AppRunner.tap(window, category(activity, 4));
        ServerLogin.await(() -> vm.wordArtItems.size() == 2 && name(((WordArtItemViewModel) vm.wordArtItems.get(0)).entity).contains("/word_hello/"));
        WordArtItemViewModel word = (WordArtItemViewModel) vm.wordArtItems.get(0);
        AppRunner.tap(TechoEditJobTest.tile(window, word));
        ServerLogin.await(() -> word.available.get());
        AppRunner.pass(Duration.ofSeconds(5)); // the "Word art downloaded" tip closes

        AppRunner.tap(window, category(activity, 3)); // on "Paper"
        wholeOnOneLine(categories, category(activity, 3)); // "Backgrounds" chosen
        markedInLine(categories, 3);
        ServerLogin.await(() -> vm.bgItems.size() == 2 && name(((BgItemViewModel) vm.bgItems.get(1)).entity).contains("/bg_dots/"));
        BgItemViewModel vipBg = (BgItemViewModel) vm.bgItems.get(1);
        AppRunner.tap(TechoEditJobTest.tile(window, vipBg));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AdDialog") instanceof AdDialog);
        assertFalse(vipBg.downloaded.get());
        AppRunner.tap(adDialog(activity).requireView(), activity.getString(R.string.close)); // its close icon's word
        AppRunner.tap(window, "Basic");
        ServerLogin.await(() -> vm.bgItems.size() == 1 && name(((BgItemViewModel) vm.bgItems.get(0)).entity).contains("/bg_sky/"));
        BgItemViewModel sky = (BgItemViewModel) vm.bgItems.get(0);
        AppRunner.tap(TechoEditJobTest.tile(window, sky));
        ServerLogin.await(() -> sky.downloaded.get());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        TechoEditViewModel edit = editor.initViewModel();
        TechoEditJobTest.tab(editor, R.string.background);
        BgViewModel bgPanel = edit.bgVM.bgViewModel;
        ServerLogin.await(() -> bgPanel.bgItems.stream().anyMatch(i -> i instanceof BgItemViewModel && name(((BgItemViewModel) i).entity).endsWith("/bg_sky/pv.png")));
        BgItemViewModel panelSky = (BgItemViewModel) bgPanel.bgItems.stream().filter(i -> i instanceof BgItemViewModel && name(((BgItemViewModel) i).entity).endsWith("/bg_sky/pv.png")).findFirst().get();
        AppRunner.tap(TechoEditJobTest.tile(popup(), panelSky));
        PhotoEditorView page = editor.getView().findViewById(R.id.techo_view);
        ServerLogin.await(() -> name(panelSky.entity).equals(page.getTechoBgView().getBg()));
        AppRunner.tap(popup(), activity.getString(R.string.finish)); // the background panel's "Done"
        assertEquals("Hello", TechoEditJobTest.placeWordArt(editor, "word_hello")); // the store's word art: its word in its edit box
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.close)); // the placed word art's popup

        TechoEditJobTest.tab(editor, R.string.text); // the text popup's "Font" and a font of the server's
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.text_font));
        TypefaceViewModel fonts = edit.textVM.typefaceViewModel;
        ServerLogin.await(() -> fonts.items.stream().anyMatch(i -> ((TypefaceItemViewModel) i).entity.get() != null));
        TypefaceItemViewModel font = (TypefaceItemViewModel) fonts.items.stream().filter(i -> ((TypefaceItemViewModel) i).entity.get() != null).findFirst().get();
        AppRunner.tap(TechoEditJobTest.tile(TechoEditJobTest.topWindow(), font));
        ServerLogin.await(() -> font.downloaded.get());
        AppRunner.pass(Duration.ofMillis(1500)); // the "Added to your materials" tip closes
        assertEquals(font.fontName.get(), fonts.selectedFontName.get());
        assertTrue(Application.typefaceCache.get(font.entity.get().getInner_name()) instanceof Typeface);
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.close));

        // the sticker panel's search finds the server's "Doodle" stickers; the preview's Get keeps one
        TechoEditJobTest.tab(editor, R.string.sticker);
        AppRunner.tap(popup(), activity.getString(R.string.sticker_search_tips));
        View search = TechoEditJobTest.topWindow(); // "Others are searching" and "Recent searches" each stand above the words they name
        ServerLogin.await(() -> ((ViewGroup) search.findViewById(R.id.bound_view_6)).getChildCount() > 0);
        View[] order = {AppRunner.find(search, activity.getString(R.string.sticker_search_hot)), search.findViewById(R.id.bound_view_6),
                AppRunner.find(search, activity.getString(R.string.sticker_search_history)), search.findViewById(R.id.bound_view_8)};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i - 1].getBottom() <= order[i].getTop());
        }
        ((EditText) TechoEditJobTest.topWindow().findViewById(R.id.keyword_input)).setText("doodle");
        ((EditText) TechoEditJobTest.topWindow().findViewById(R.id.keyword_input)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        List<?> found = edit.stickerSearchVM.stickerSearchViewModel.stickerItems;
        ServerLogin.await(() -> found.stream().anyMatch(i -> i instanceof StickerStoreItemViewModel));
        // after a search only its results show, not the keyword lists
        assertTrue(search.findViewById(R.id.bound_view_9).isShown());
        assertFalse(AppRunner.shows(search, activity.getString(R.string.sticker_search_hot)) || AppRunner.shows(search, activity.getString(R.string.sticker_search_history)));
        StickerStoreItemViewModel doodle = (StickerStoreItemViewModel) found.stream().filter(i -> i instanceof StickerStoreItemViewModel).findFirst().get();
        AppRunner.tap(TechoEditJobTest.tile(TechoEditJobTest.topWindow(), doodle));
        AppRunner.tap(TechoEditJobTest.topWindow(), activity.getString(R.string.sticker_get));
        ServerLogin.await(() -> doodle.favorited.get());
        assertNotNull(realm.where(IStickerFavorite.class).equalTo("id", doodle.sticker.get().getUrl()).findFirst());
        AppRunner.pass(Duration.ofSeconds(5)); // the favourite tip closes; "Cancel" clears the search: the results go and the keyword lists come back
        AppRunner.tap(search, activity.getString(R.string.cancel));
        assertFalse(search.findViewById(R.id.bound_view_9).isShown());
        assertTrue(AppRunner.shows(search, activity.getString(R.string.sticker_search_hot)) && search.findViewById(R.id.bound_view_8).isShown());
    }

    /** A sticker a user gave, found by the editor's sticker search: its preview's author row opens his page, and the sticker is not kept. */
    @Test
    public void aFoundStickersAuthorRowOpensHisPage() throws Exception {
        AppRunner.server();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        int carl = ServerLogin.otherUser("store-carl", "Carl");
        Map<String, String> work = new HashMap<>();
        work.put("uid", String.valueOf(carl));
        work.put("name", "Carl's kite");
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        api.uploadSticker(work, MultipartBody.Part.createFormData("sticker_file", "k.png", png)).blockingFirst();

        MainActivity activity = AppRunner.startHome();
        TechoEditFragment editor = TechoEditJobTest.openEditor(activity, null);
        TechoEditJobTest.tab(editor, R.string.sticker);
        AppRunner.tap(popup(), activity.getString(R.string.sticker_search_tips));
        EditText keyword = TechoEditJobTest.topWindow().findViewById(R.id.keyword_input);
        keyword.setText("kite");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        List<?> found = editor.initViewModel().stickerSearchVM.stickerSearchViewModel.stickerItems;
        ServerLogin.await(() -> found.stream().anyMatch(i -> i instanceof StickerStoreItemViewModel));
        StickerStoreItemViewModel kite = (StickerStoreItemViewModel) found.stream().filter(i -> i instanceof StickerStoreItemViewModel).findFirst().get();
        AppRunner.tap(TechoEditJobTest.tile(TechoEditJobTest.topWindow(), kite));
        AppRunner.tap(TechoEditJobTest.topWindow(), "Carl"); // the preview's author row
        assertTrue(AppRunner.shown(activity) instanceof UniverseAuthorFragment);
        assertEquals(carl, AppRunner.shown(activity).requireArguments().getInt("uid"));
        assertFalse(kite.favorited.get());
    }

    /**
     * On a portrait tablet the store has more packs than a page holds: the list pulled up for more
     * brings the packs of its next page, and no VIP page opens.
     */
    @Test
    @Config(qualifiers = "sw600dp-port")
    @SuppressWarnings("unchecked")
    public void onATabletPullingUpTheStoreBringsItsNextPage() throws Exception {
        MoodStore server = AppRunner.server().store();
        Field field = MoodStore.class.getDeclaredField("packages");
        field.setAccessible(true);
        List<Map<String, Object>> catalogue = (List<Map<String, Object>>) field.get(server);
        List<Map<String, Object>> more = new ArrayList<>();
        for (int i = 1; i <= MoodStore.PAGE_SIZE; i++) { // a page's worth more of the first pack's kind
            Map<String, Object> pack = new LinkedHashMap<>(catalogue.get(0));
            pack.put("id", 9000 + i);
            pack.put("name", "More " + i);
            more.add(pack);
        }
        synchronized (server) {
            catalogue.addAll(more);
        }
        try {
            MainActivity activity = AppRunner.startHome();
            ServerLogin.await(() -> SharedViewModel.adOption != null);
            AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.store));
            StoreFragment store = (StoreFragment) AppRunner.shown(activity);
            assertTrue(DataBindingUtil.getBinding(store.requireView()) instanceof FragmentStoreBindingSw600dpPortImpl); // the tablet's layout
            StoreViewModel vm = store.initViewModel();
            ServerLogin.await(() -> vm.packageItems.size() == MoodStore.PAGE_SIZE && !(boolean) vm.loading.get());
            SmartRefreshLayout list = store.requireView().findViewById(R.id.refresh_layout);
            // a finger's drag up on the list's pull layout, handed to it as it takes touches (it holds no content, so it takes no room in the window)
            long down = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 200, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, 200 - 20 * i, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, 0, 0));
            AppRunner.idle();
            ServerLogin.await(() -> vm.packageItems.size() == 3 + MoodStore.PAGE_SIZE || AppRunner.shown(activity) instanceof VipFragment);
            assertFalse(AppRunner.shown(activity) instanceof VipFragment);
            assertEquals("More " + MoodStore.PAGE_SIZE, ((StickerPackageViewModel) vm.packageItems.get(3 + MoodStore.PAGE_SIZE - 1)).packageEntity.get().getName());
        } finally {
            synchronized (server) {
                catalogue.removeAll(more);
            }
        }
    }
}
