/*
 * Runs the contribute flow end to end against the app's screens and server. Each test writes a
 * drawn emoji, sticker or page picture to the path TechoFileUtil gives and adds its Realm rows. It
 * then saves five pages with fivePages and logs in and opens a contribute tab with contribute.
 * Finally it taps through the selection and the options dialog and checks the result in a Realm
 * row's type or in the server's universe list. tile and position let a test tap an emoji's
 * picture, which has no word. The files and rows are written before the contribute screen is
 * opened.
 */
package com.syronor.mood.ui.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.NotebookPagesTest;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RetrofitClient;
import unnamed.TechoFileUtil;
import unnamed.UniverseSelectableItemViewModel;

/**
 * Job 11, contribute to the universe, from the "my" page's contributions: a logged-in user with
 * five pages picks one of his drawn emojis and uploads it; the emoji is marked contributed and the
 * universe lists it under his name. A drawn sticker goes through the options dialog, whose
 * "Contribute" asks for a tag first and whose "New tag" adds one. The template picker waits for a
 * tap and sends the page tapped; the options dialog's "Close" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UniverseContributeFragmentTest {

    @Test
    public void uploadsADrawnEmojiThatTheUniverseThenLists() throws Exception {
        // The same string is the Realm row's image field and the key TechoFileUtil turns into the
        // file path, so the file, the row and the later lookups by image all meet on it.
        String image = "emoji_custom_contribute11";
        MainActivity activity = AppRunner.startHome();
        // The emoji starts with type 1; the test later waits for this same image to be counted
        // with type 3.
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            IEmoji emoji = new IEmoji();
            emoji.setId(911011);
            emoji.setName("Happy eleven");
            emoji.setImage(image);
            emoji.setType(1);
            r.insertOrUpdate(emoji);
        });
        // the drawn emoji's file, where the app's context keeps it
        File file = new File(TechoFileUtil.getCustomEmojiFilePath(activity.getApplication(), image));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2x2 bitmap of four colours, written as PNG at quality 100, gives the screen a real
            // picture file to show on the emoji's tile.
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fivePages();
        // The uid of the logged-in user is kept so the server's listing can be checked against it.
        int uid = contribute(activity, "contribute-ann", "Moods");
        UniverseContributeFragment screen = (UniverseContributeFragment) AppRunner.shown(activity);
        // The screen's view model is fetched so the test can read its items list directly.
        UniverseContributeViewModel vm = screen.createViewModel(screen, UniverseContributeViewModel.class);
        // position gives -1 while the emoji isn't listed; the wait is for an index above 0, so the
        // emoji never sits first in items.
        ServerLogin.await(() -> position(vm, image) > 0);

        // The tile is a picture with no word, so it is found through the list's view holder and
        // tapped as a view.
        AppRunner.tap(tile(screen, position(vm, image)));
        AppRunner.tap(screen.requireView(), "Contribute");
        // Success on the app's side: exactly one row with this image now has type 3.
        ServerLogin.await(() -> Realm.getInstance(RealmUtils.getConfiguration()).where(IEmoji.class)
                .equalTo("image", image).equalTo("type", 3).count() == 1);

        // found stays null unless an item of that name is in the server's first page of universe
        // emojis.
        HttpUniverseEntity.ItemEntity found = null;
        for (HttpUniverseEntity.ItemEntity item : RetrofitClient.getInstance().create(ApiService.class)
                .getUniverseEmojis(1).blockingFirst().getData().getList()) {
            if ("Happy eleven".equals(item.getName())) found = item;
        }
        assertTrue(found != null);
        // The upload must be listed under the user who logged in, not the emoji's name alone.
        assertEquals(uid, found.getUid());
    }

    /**
     * The sticker contribute screen: its create tile opens the gallery picker; a drawn sticker is
     * sent through the options dialog, whose "Contribute" asks for a tag first; "New tag" adds one.
     */
    @Test
    public void sendsADrawnStickerThroughTheOptionsDialog() throws Exception {
        // One id serves as the sticker file's key and as both Realm rows' id, so the screen can
        // join the file, favourite and model.
        String id = "sticker_custom_contribute11";
        MainActivity activity = AppRunner.startHome();
        File file = new File(TechoFileUtil.getCustomStickerFilePath(activity, id));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 160x160 PNG: only a readable file at the path is needed, not its content.
            Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The sticker is listed only because both a favourite of type 1 and a model share its id.
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            IStickerFavorite favorite = new IStickerFavorite();
            favorite.setId(id);
            favorite.setType(1);
            r.insertOrUpdate(favorite);
            IStickerModel model = new IStickerModel();
            model.setId(id);
            r.insertOrUpdate(model);
            // This row has no IStickerModel of its id, which is why the list below holds two
            // entries, not three.
            IStickerFavorite modelless = new IStickerFavorite(); // a favourite without its model is left out
            modelless.setId("sticker_custom_contribute12");
            modelless.setType(1);
            r.insertOrUpdate(modelless);
        });
        fivePages();
        contribute(activity, "contribute-bob", "Stickers");
        UniverseContributeFragment screen = (UniverseContributeFragment) AppRunner.shown(activity);
        UniverseContributeViewModel vm = screen.createViewModel(screen, UniverseContributeViewModel.class);
        // Two entries: the one at index 1 is the drawn sticker tapped below.
        ServerLogin.await(() -> vm.items.size() == 2);

        // The image read permission is granted first, so the tap on Create can go on to start the
        // picker activity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppRunner.pass(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        AppRunner.tap(screen.requireView(), "Create");
        // Robolectric's shadow records started activities; the next one must be the picture
        // selector's activity.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppRunner.tap(tile(screen, 1));
        AppRunner.tap(screen.requireView(), "Contribute");
        // requireView throws if the options dialog isn't shown, so this line also checks that
        // Contribute opened it.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").requireView();
        ViewGroup tags = dialog.findViewById(R.id.bound_view_8);
        // More than one tag is awaited so the pairwise check below compares at least one pair.
        ServerLogin.await(() -> tags.getChildCount() > 1); // the tags, each standing apart from the others
        AppRunner.idle();
        // Each pair of tag buttons is compared once, j starting at i + 1. Two rects are apart only
        // if one lies wholly left, right, above or below the other. The test uses strict <, so
        // touching edges fail: a.right 100 with b.left 100 is not apart.
        for (int i = 0; i < tags.getChildCount(); i++) {
            for (int j = i + 1; j < tags.getChildCount(); j++) {
                Rect a = NotebookJobTest.onScreen(tags.getChildAt(i).findViewById(R.id.btn)), b = NotebookJobTest.onScreen(tags.getChildAt(j).findViewById(R.id.btn));
                assertTrue(a + " " + b, a.right < b.left || b.right < a.left || a.bottom < b.top || b.bottom < a.top);
            }
        }
        Rect title = NotebookJobTest.onScreen(AppRunner.find(dialog, "Choose a category and tags")), header = NotebookJobTest.onScreen(AppRunner.find(dialog, "Category"));
        // buttons is the higher of the two buttons' tops, so the header must clear both.
        int buttons = Math.min(NotebookJobTest.onScreen(AppRunner.find(dialog, "Contribute")).top, NotebookJobTest.onScreen(AppRunner.find(dialog, "Close")).top);
        assertTrue(title + " " + header + " " + buttons, title.bottom <= header.top && header.bottom <= NotebookJobTest.onScreen(dialog.findViewById(R.id.bound_view_1)).top
                && header.bottom <= buttons); // the title, then the header over the categories, above the buttons
        ArrayList<View> newTag = new ArrayList<>();
        // Hidden views can be collected as well, so only the shown ones are counted.
        dialog.findViewsWithText(newTag, "New tag", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, newTag.stream().filter(View::isShown).count()); // once, on the control that adds a tag
        // With no tag chosen the dialog must stay added and no ConfirmDialog may open.
        AppRunner.tap(dialog, "Contribute"); // no tag yet: it stays
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"));
        AppRunner.pass(Duration.ofMillis(1500)); // its tip "Choose at least one tag" closes by itself
        AppRunner.tap(dialog, "New tag"); // opens the tag input
        // The tag input opens as a fragment tagged ConfirmDialog; the back press below dismisses
        // it without adding a tag.
        DialogFragment input = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertTrue(AppRunner.shows(input.requireView(), "Tag"));
        input.requireDialog().onBackPressed();
        // An existing tag, "daily", is chosen so Contribute now has the tag it asks for.
        AppRunner.tap(dialog, "daily");
        Thread.sleep(1000); // the button takes one tap a second
        AppRunner.tap(dialog, "Contribute");
        // Done once the favourite of this id has type 2 instead of 1.
        ServerLogin.await(() -> Realm.getInstance(RealmUtils.getConfiguration()).where(IStickerFavorite.class)
                .equalTo("id", id).equalTo("type", 2).count() == 1);
    }

    /**
     * The "my" page's contribute, on its template tab, opens the page picker, which waits for a tap
     * (it picks no page by itself) and sends the page tapped; the options' "Close" goes back to it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tile's pixels
    public void theMyPagesPickerWaitsForATapAndSendsThePageTapped() throws Exception {
        MainActivity activity = AppRunner.startHome();
        // Lake's id names the page and thumbnail files below, as techo_user_ followed by the id.
        int lake = fivePages();
        // Lake's page of five elements and its picture, as the editor saves them
        File page = new File(TechoFileUtil.getUserTechoFilePath(activity, "techo_user_" + lake));
        page.getParentFile().mkdirs();
        // A 375 by 667 page with no background and five empty content entries.
        Files.write(page.toPath(), "{\"width\": 375.0, \"height\": 667.0, \"bgView\": [], \"contentView\": [{}, {}, {}, {}, {}]}".getBytes(StandardCharsets.UTF_8));
        File picture = new File(TechoFileUtil.getUserTechoThumbnailFilePath(activity, "techo_user_" + lake));
        picture.getParentFile().mkdirs();
        // The picture is solid blue, so its middle pixel can be compared with Color.BLUE; native
        // graphics mode makes real pixels available.
        Bitmap blue = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int uid = contribute(activity, "contribute-dee", "Templates");
        // The template picker must show Lake's tile while no options dialog exists yet: nothing is
        // picked before a tap.
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof UniverseTemplateContributeFragment
                && AppRunner.find(AppRunner.shown(activity).requireView(), "Lake") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog"));

        View picker = AppRunner.shown(activity).requireView();
        // Lake's label's parent is its tile, whose thumbnail_image must show the blue picture.
        assertEquals(Color.BLUE, NotebookJobTest.pictureMiddle(((View) AppRunner.find(picker, "Lake").getParent()).findViewById(R.id.thumbnail_image))); // Lake's tile shows its picture
        assertNotNull(AppRunner.find(picker, activity.getString(R.string.setting_faq))); // its help icon's word
        AppRunner.tap(picker, activity.getString(R.string.contribute_intro)); // the intro states what contributing takes
        View intro = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRunner.shows(intro, activity.getString(R.string.universe_user_contribute_condition))
                && AppRunner.shows(intro, activity.getString(R.string.universe_contribute_intro_original)));
        AppRunner.tap(intro, activity.getString(R.string.got_it));
        // Without this wait the popup is still over the picker when Lake is tapped.
        AppRunner.pass(Duration.ofSeconds(1)); // it slides away
        AppRunner.tap(picker, "Lake");
        AppRunner.tap(picker, "Next");
        // Close dismisses the options dialog and leaves the picker, whose Next reopens it below.
        AppRunner.tap(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").requireView(), "Close");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog"));
        Thread.sleep(1000); // the button takes one tap a second
        AppRunner.tap(picker, "Next");
        // The reopened dialog is looked up again, since the first one was closed.
        View options = activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").requireView();
        ServerLogin.await(() -> AppRunner.find(options, "daily") != null);
        AppRunner.tap(options, "daily");
        AppRunner.tap(options, "Contribute");
        // Done once the server's template list holds Lake under this user's uid.
        ServerLogin.await(() -> RetrofitClient.getInstance().create(ApiService.class).getUniverseTemplates(1, 1).blockingFirst()
                .getData().getList().stream().anyMatch(t -> "Lake".equals(t.getName()) && t.getUid() == uid));
    }

    /** Five saved pages in the first notebook (contributing takes five); returns Lake's id. */
    private static int fivePages() {
        // A one-element array, since the transaction lambda can only write through an effectively
        // final reference.
        int[] lake = new int[1];
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            // The lowest-index favourite group is the first notebook; with no group, findFirst
            // gives null and getId throws.
            int group = r.where(IFavoriteGroup.class).sort("index").findFirst().getId();
            for (String name : new String[]{"Park", "Lake", "Hill", "Sea", "Town"}) {
                int id = NotebookPagesTest.savePage(r, group, name, 0);
                // Only Lake's save writes its id; the other names keep the previous value.
                lake[0] = name.equals("Lake") ? id : lake[0];
            }
        });
        // The value is read after executeTransaction returns, when all five pages are saved.
        return lake[0];
    }

    /**
     * A login, then the "my" page's Contributions, the tab of that word and its "Contribute",
     * through the first time's intro. Returns the uid.
     */
    private static int contribute(MainActivity activity, String login, String tab) {
        // The login string serves as both the login id and the name.
        int uid = ServerLogin.logIn(ServerLogin.home(activity), login, login).getUid();
        View window = activity.getWindow().getDecorView();
        AppRunner.tap(window, "Mine");
        AppRunner.tap(window, "Contributions");
        AppRunner.tap(window, tab);
        AppRunner.tap(window, "Contribute");
        // The first contribute shows ContributeDialog; its own Contribute must be tapped to reach
        // the screen.
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ContributeDialog")).requireView(), "Contribute");
        return uid;
    }

    /** The contribute screen's tile at that position (a picture: no word to tap). */
    private static View tile(UniverseContributeFragment screen, int position) {
        RecyclerView list = screen.requireView().findViewById(R.id.bound_view_3);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the position must
        // be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_layout);
    }

    /**
     * Scans the items for a selectable entry whose emoji has this image and returns the first
     * index, or -1; entries of other kinds or with no emoji are skipped.
     */
    private static int position(UniverseContributeViewModel vm, String image) {
        for (int i = 0; i < vm.items.size(); i++) {
            Object item = vm.items.get(i);
            if (item instanceof UniverseSelectableItemViewModel && ((UniverseSelectableItemViewModel) item).emoji.get() != null
                    && image.equals(((IEmoji) ((UniverseSelectableItemViewModel) item).emoji.get()).getImage())) {
                return i;
            }
        }
        return -1;
    }
}
