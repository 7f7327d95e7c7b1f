/*
 * Runs the tietie sharing flow for two accounts on one device against the test server. The test
 * seeds a page into Realm and into the first notebook group. It logs Bob in only to read his
 * invite code, then logs Ann in and writes a page image to disk. From there it drives the UI: the
 * tietie tutorial and guide, adding Bob by code, a second use of the same code being refused, two
 * sends and one delete. It ends by logging Bob back in on the message center and reading his
 * friends' list. send expects the tietie home on screen and leaves the user on her own tietie
 * list, so the test walks back before calling it again.
 */
package com.syronor.mood.ui.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainNavigationBarFragment;
import com.syronor.mood.ui.message.MessageFragment;
import com.syronor.mood.ui.message.MessageVM;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.web.WebFragment;
import com.syronor.mood.ui.store.StoreJobTest;
import com.syronor.mood.ui.techo.TechoDetailJobTest;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapUtils;
import unnamed.FriendItemViewModel;
import unnamed.MessageItemViewModel;
import unnamed.RetrofitClient;
import unnamed.TechoFileUtil;

/**
 * Job 13, tietie: from home's tietie button, Ann adds Bob by his invite code on her friends list,
 * sends him a page picked in her notebook twice and deletes one of the two from her list; Bob's
 * message center counts one new share, and its row opens his friends' tietie list with the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TietieShareTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the guide's pixels
    public void addsAFriendByCodeAndSharesAPageTheFriendThenSees() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        // One fixed id ties together the Realm row, the notebook bridge and the image file named
        // "techo_user_" plus the id.
        int techoId = 913013;
        // Runs as one transaction, so the page and its bridge are written together.
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            ITecho techo = new ITecho();
            techo.setId(techoId);
            techo.setNid("tietie-13");
            techo.setName("A day out");
            r.insertOrUpdate(techo);
            IFavoriteBridge bridge = new IFavoriteBridge();
            // The bridge id is the lowest-index group's id, a '#', then the page id, which puts
            // the page in the first notebook group, where send later finds it by name.
            bridge.setId(r.where(IFavoriteGroup.class).sort("index").findFirst().getId() + "#" + techoId);
            bridge.setTechoId(techoId);
            r.insertOrUpdate(bridge);
        });

        // Bob logs in first only to get his uid; the follow call with op list and type 1 returns
        // data carrying his invite_code.
        int bob = ServerLogin.logIn(ServerLogin.home(activity), "tietie-bob", "Bob").getUid();
        Map<String, String> list = new HashMap<>();
        list.put("uid", String.valueOf(bob));
        list.put("op", "list");
        list.put("type", "1");
        String code = RetrofitClient.getInstance().create(ApiService.class).follow(list).blockingFirst().getData().getInvite_code();
        // Ann logs in last, so every UI step that follows acts as her.
        int ann = ServerLogin.logIn(ServerLogin.home(activity), "tietie-ann", "Ann").getUid();

        // the page's image, where the app's context keeps it
        File preview = new File(TechoFileUtil.getUserTechoOriginalFilePath(activity.getApplication(), "techo_user_" + techoId));
        preview.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(preview)) {
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View window = activity.getWindow().getDecorView();
        AppRunner.tap(window, activity.getString(R.string.tietie));
        assertTrue(AppRunner.shown(activity) instanceof TietieFragment);
        AppRunner.pass(Duration.ofMillis(1500)); // its welcome closes by itself
        // its tutorial's four pages, swiped through, each show a picture of their own colour
        View tutorial = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewPager pages = tutorial.findViewById(R.id.secondary_pager);
        // Screen rectangles let the loop pick the page child aligned with the pager's left edge,
        // the one in view, and turn screen coordinates into coordinates inside the dialog's
        // bitmap.
        Rect pager = NotebookJobTest.onScreen(pages), dialog = NotebookJobTest.onScreen(tutorial);
        Set<Integer> colours = new HashSet<>();
        // A ViewPager keeps neighbouring pages as children too, hence the left-edge match; each of
        // the four steps checks the current index, samples the visible picture's centre, then
        // swipes to the next page.
        for (int step = 0; step < 4; step++) {
            assertEquals(step, pages.getCurrentItem());
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (NotebookJobTest.onScreen(pages.getChildAt(i)).left == pager.left) {
                    ImageView picture = pages.getChildAt(i).findViewById(R.id.bound_view_2);
                    assertTrue(NotebookJobTest.shownIn(picture, pages) && picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0);
                    Rect at = NotebookJobTest.onScreen(picture);
                    // The sample point is the picture's centre minus the dialog's origin; for
                    // example, a centre at (300, 900) with the dialog at (20, 100) reads pixel
                    // (280, 800) of the render.
                    colours.add(BitmapUtils.createBitmapFromView(tutorial).getPixel(at.centerX() - dialog.left, at.centerY() - dialog.top));
                }
            }
            TechoDetailJobTest.swipe(pages, 0.9f, 0.1f); // a finger's swipe from right to left across the page
        }
        // White samples are dropped, so four distinct colours remaining show that each page's
        // picture was drawn and that no two pages share one.
        colours.remove(Color.WHITE);
        assertEquals(4, colours.size());
        AppRunner.tap(tutorial, activity.getString(R.string.close)); // its tutorial is closed
        // its guide's clear hole shows "How to use Tietie" at the nav bar row's end, while "Back" lies under its shade
        String howTo = activity.getString(R.string.tutorial_tietie_use);
        Rect guide = NotebookJobTest.onScreen(window.findViewById(R.id.tietie_guide_view)), word = NotebookJobTest.onScreen(AppRunner.find(window, howTo));
        // The guide is rendered on its own; the pixels two in from each end of the word, at its
        // vertical centre, must both have alpha 0, and since alpha is never negative their sum is
        // 0 only then.
        Bitmap shade = BitmapUtils.createBitmapFromView(window.findViewById(R.id.tietie_guide_view));
        assertEquals(0, Color.alpha(shade.getPixel(word.left + 2 - guide.left, word.centerY() - guide.top)) + Color.alpha(shade.getPixel(word.right - 2 - guide.left, word.centerY() - guide.top)));
        // seeThrough being false means the shade over Back is not clear.
        assertFalse(TechoDetailJobTest.seeThrough(window.findViewById(R.id.tietie_guide_view), AppRunner.find(window, activity.getString(R.string.back))));
        AppRunner.passGuide(window, R.id.tietie_guide_view); // then its guide covers tietie's screen; one tap closes it
        // with the guide gone, "How to use Tietie" still opens its help page
        AppRunner.tap(window, howTo);
        assertTrue(AppRunner.shown(activity) instanceof WebFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();

        // her friends list takes Bob's code
        AppRunner.tap(window, activity.getString(R.string.social_user_friend));
        AppRunner.tap(window, activity.getString(R.string.social_invite_code_input));
        // The code entry dialog is found by its fragment tag, and its input field gets Bob's code.
        View input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView();
        ((EditText) input.findViewById(R.id.input)).setText(code);
        AppRunner.tap(input, activity.getString(R.string.social_invite_code_confirm));
        awaitFriend(activity, "Bob");
        AppRunner.pass(Duration.ofMillis(1500)); // the "now friends" tip closes by itself
        // her list's invite row says "Invite now" once, and a tap on it opens the invite dialog, its words whole
        String invite = activity.getString(R.string.social_invite_immediately);
        // The word's parent is the row; every child is searched for the word and the hits summed,
        // so a second view repeating the text would make the count 2.
        ViewGroup row = (ViewGroup) AppRunner.find(window, invite).getParent();
        int says = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            says += AppRunner.find(row.getChildAt(i), invite) != null ? 1 : 0;
        }
        assertEquals(1, says);
        AppRunner.tap(row, invite);
        // The invite dialog is found by its tag and must be showing before its labels are
        // measured.
        DialogFragment inviting = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("inviteFriendsDialog");
        assertTrue(inviting != null && inviting.requireDialog().isShowing());
        for (int label : new int[]{R.string.facebook, R.string.social_invite_code_content}) {
            StoreJobTest.wholeOnOneLine(inviting.requireView(), activity.getString(label)); // its share words as the share popup's
        }
        inviting.requireDialog().onBackPressed(); // the back key closes it
        AppRunner.idle();
        // with Bob listed, the code entry below the list is still reached: his code again is refused
        Thread.sleep(1100); // the button takes one tap a second
        AppRunner.tap(window, activity.getString(R.string.social_invite_code_input));
        input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView();
        ((EditText) input.findViewById(R.id.input)).setText(code);
        AppRunner.tap(input, activity.getString(R.string.social_invite_code_confirm));
        String already = activity.getString(R.string.social_invite_code_already_friend);
        // The refusal tip may sit in any window, so every window is searched.
        ServerLogin.await(() -> AppRunner.windows().stream().anyMatch(w -> AppRunner.shows(w, already)));
        AppRunner.pass(Duration.ofMillis(1500)); // the tip closes by itself
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();

        send(activity);
        // she sends it twice, and deletes one from her own list, where sending left her
        for (int i = 0; i < 6 && !(AppRunner.shown(activity) instanceof TietieFragment); i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
        }
        send(activity);
        TietieListFragment mine = (TietieListFragment) AppRunner.shown(activity);
        // With the fragment as owner, createViewModel gives the list's view model, whose myItems
        // is polled; two items show that both sends arrived.
        TietieListVM myList = mine.createViewModel(mine, TietieListVM.class);
        ServerLogin.await(() -> myList.myItems.size() == 2 && AppRunner.find(window, activity.getString(R.string.more)) != null);
        AppRunner.tap(window, activity.getString(R.string.more));
        // The more word opens a popup whose delete leads to a ConfirmDialog; confirming must drop
        // myItems from two to one.
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.delete));
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView(),
                activity.getString(R.string.confirm));
        ServerLogin.await(() -> myList.myItems.size() == 1);

        // back home, Bob signs in on the message center, which counts one new share
        for (int i = 0; i < 6 && !(AppRunner.shown(activity) instanceof MainNavigationBarFragment); i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
        }
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.message_center));
        MessageFragment center = (MessageFragment) AppRunner.shown(activity);
        // Bob is logged in from the message center itself, so the session has switched before its
        // view model is read.
        ServerLogin.logIn(center, "tietie-bob", "Bob");
        MessageVM messages = center.createViewModel(center, MessageVM.class);
        String one = activity.getString(R.string.message_xx_tietie_news, "1");
        // The third top item must read the tietie message formatted with "1"; that same text is
        // then the word tapped to open Bob's list.
        ServerLogin.await(() -> messages.topItems.size() == 3 && one.equals(((MessageItemViewModel) messages.topItems.get(2)).content.get()));

        AppRunner.tap(window, one);
        TietieListFragment tietie = (TietieListFragment) AppRunner.shown(activity);
        TietieListVM bobsList = tietie.createViewModel(tietie, TietieListVM.class);
        // Polled until the friends' list has loaded at least one share.
        ServerLogin.await(() -> bobsList.friendItems.size() > 0);
        // the friends' pages' nav bar row starts right below the status bar, the tabs right below the row, the list below them
        View page = tietie.requireView();
        DeletedAndDraftsJobTest.barAtTop(page);
        // The nav bar row's bottom must equal the tabs' top, with no gap, and the list must start
        // at or below the tabs' bottom.
        assertEquals(NotebookJobTest.onScreen(page.findViewById(R.id.layout_nav_bar_view_1)).bottom, NotebookJobTest.onScreen(page.findViewById(R.id.bottom_bar)).top);
        assertTrue(NotebookJobTest.onScreen(page.findViewById(R.id.list_refresh_layout)).top >= NotebookJobTest.onScreen(page.findViewById(R.id.bottom_bar)).bottom);
        // The first friend item is Ann's share: the seeded page's name, her uid as the sender and
        // a non-empty image.
        FriendItemViewModel item = (FriendItemViewModel) bobsList.friendItems.get(0);
        assertEquals("A day out", item.shareInfo.get().getName());
        assertEquals(ann, item.user.get().getId());
        assertTrue(item.shareInfo.get().getImg().length() > 0);
    }

    /** Waits for the friend on the shown friends list, whose list is dragged to its end to show him. */
    private static void awaitFriend(MainActivity activity, String name) {
        // The list is taken from whichever fragment is shown, so the caller must already be on a
        // friends list.
        RecyclerView list = AppRunner.shown(activity).requireView().findViewById(R.id.recycler_view);
        ServerLogin.await(() -> {
            // Each poll scrolls to the last adapter position, because a RecyclerView only holds
            // views for rows near its scroll position and the friend may sit below them.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppRunner.find(list, name) != null;
        });
    }

    /** From the tietie home, Ann creates a share: the page picked in her notebook, cropped, sent to Bob. */
    private static void send(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        // Create opens a popup, and its favorite_group_go entry leads to the notebook, where the
        // seeded page appears once loaded.
        AppRunner.tap(window, activity.getString(R.string.create));
        AppRunner.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), activity.getString(R.string.favorite_group_go));
        ServerLogin.await(() -> AppRunner.find(window, "A day out") != null);
        AppRunner.tap(window, "A day out");
        // Next step, then go share, moves on from the cropping screen to the friend picker.
        AppRunner.tap(window, activity.getString(R.string.next_step));
        AppRunner.tap(window, activity.getString(R.string.go_share));
        awaitFriend(activity, "Bob");
        AppRunner.tap(window, "Bob");
        AppRunner.tap(window, activity.getString(R.string.social_send));
        // The send counts as done only once the list fragment is shown.
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TietieListFragment);
        AppRunner.pass(Duration.ofMillis(1500)); // the "Shared" tip closes by itself
    }
}
