package com.syronor.mood.ui.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.login.LoginDialog;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.user.UserFragment;
import com.syronor.mood.ui.social.SocialListFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEditJobTest;
import com.syronor.mood.ui.techo.TechoEmojiFragment;

import io.realm.Realm;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MoodStore;

import unnamed.RetrofitClient;
import unnamed.UniverseMediaItemViewModel;

/**
 * Job 10, the universe: logged out, her page's words that ask her in lie in the window and open
 * the login; her page, without the universe's tab row, opens her profile editor and by its
 * following count her follow list; the universe's tabs list the templates, stickers (the tab
 * row's tab shows its list only) and emojis of the server; a vote on a template takes the server's new
 * count, a favourite is kept in the app's store; a card's author and a topic of the topic row open
 * their pages, where a template row names its author and opens his page; following an author from
 * his page shows him followed there, with one fan. The universe tab's first "use" of a template,
 * through the mood picker, opens the editor on it. A topic's page, pulled up to its end, lists all
 * its templates.
 */
@RunWith(RobolectricTestRunner.class)
public class UniverseFragmentTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words are measured in their font
    public void listsTheServersWorksAndVotesAndFavouritesATemplate() throws Exception {
        AppRunner.server();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> uploader = new HashMap<>();
        uploader.put("uid", String.valueOf(ServerLogin.otherUser("universe-bob", "Bob")));
        uploader.put("name", "Bob's cat");
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        api.uploadSticker(uploader, MultipartBody.Part.createFormData("sticker_file", "s.png", png)).blockingFirst();
        api.uploadEmoji(uploader, MultipartBody.Part.createFormData("mood_file", "m.png", png)).blockingFirst();
        uploader.put("name", "Bob's page");
        uploader.put("topic", "1");
        api.uploadTemplate(uploader, Arrays.asList(MultipartBody.Part.createFormData("template", "t.zip", png),
                MultipartBody.Part.createFormData("preview", "p.png", png))).blockingFirst();

        MainActivity activity = AppRunner.startHome();
        View window = activity.getWindow().getDecorView();
        AppRunner.tap(window, "Mine"); // logged out, her page asks her in: its words lie in the window, a tap on them opens the login
        View join = AppRunner.find(window, activity.getString(R.string.setting_join_subtitle));
        assertTrue(NotebookJobTest.shownIn(join, window));
        AppRunner.tap(join);
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        assertTrue(login instanceof LoginDialog && login.getDialog().isShowing());
        login.requireDialog().onBackPressed();
        AppRunner.tap(window, "Home");
        ServerLogin.logIn(ServerLogin.home(activity), "universe-ann", "Ann");
        AppRunner.tap(window, "Mine"); // her page: no universe tab row; "Edit profile" and her following count
        View mine = NotebookJobTest.find(activity.getSupportFragmentManager(), UniverseFragment.class).requireView();
        assertFalse(mine.findViewById(R.id.filter_layout).isShown() || mine.findViewById(R.id.recommend_recycler).isShown()
                || mine.findViewById(R.id.fans_layout).isShown()); // it opens on "My drafts": no works' kind row
        AppRunner.tap(mine, "Contributions");
        selectedTabShows((TextView) AppRunner.find(mine, "Contributions"));
        assertEquals(1, ((TextView) AppRunner.find(mine, "Contributions")).getLineCount()); // its word fits its tab
        AppRunner.tap(mine, "Edit profile");
        assertTrue(AppRunner.shown(activity) instanceof UserFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        AppRunner.tap(activity.getWindow().getDecorView(), "Following");
        assertTrue(AppRunner.shown(activity) instanceof SocialListFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        AppRunner.tap(activity.getWindow().getDecorView(), "Home");
        AppRunner.tap(ServerLogin.home(activity).requireView(), "Universe");
        UniverseFragment screen = (UniverseFragment) AppRunner.shown(activity);
        UniverseViewModel vm = screen.createViewModel(screen, UniverseViewModel.class);
        View view = screen.requireView();

        ServerLogin.await(() -> template(vm) != null);
        AppRunner.tap(view, "Stickers"); // the tab row: its own list only
        ServerLogin.await(() -> vm.stickerItems.size() > 0);
        assertTrue(view.findViewById(R.id.post_recycler).isShown() && !view.findViewById(R.id.recommend_recycler).isShown());
        String sticker = ((UniverseMediaItemViewModel) vm.stickerItems.get(0)).entity.get().getUrl()
                + ((UniverseMediaItemViewModel) vm.stickerItems.get(0)).thumb.get();
        assertTrue(sticker, sticker.startsWith(AppRunner.server().root()) && sticker.endsWith(".png"));
        AppRunner.tap(view, "Emoji");
        ServerLogin.await(() -> vm.emojiItems.size() > 0);
        AppRunner.tap(view, "Journal");

        // the card's like count takes a vote, its heart a favourite
        HttpUniverseEntity.ItemEntity entity = template(vm).entity.get();
        int votes = entity.getVote_up();
        View card = card(view, "Plain page");
        AppRunner.tap(card, ((TextView) card.findViewById(R.id.bound_view_5)).getText().toString());
        ServerLogin.await(() -> template(vm).voted.get() && entity.getVote_up() == votes + 1);
        AppRunner.tap(card(view, "Plain page").findViewById(R.id.favorite_icon)); // a heart, no word
        ServerLogin.await(() -> template(vm).favorited.get());
        AppRunner.pass(Duration.ofMillis(1500)); // the tip "Added to favorites" closes by itself
        assertEquals(1, Realm.getInstance(RealmUtils.getConfiguration()).where(ITechoFavorite.class)
                .equalTo("id", entity.getUrl()).count());
        assertTrue(entity.getUrl().startsWith(AppRunner.server().root()));

        // the topic row's topic opens its page, whose template row names the server page's author
        AppRunner.tap(view, "# Daily");
        UniverseTopicFragment topic = (UniverseTopicFragment) AppRunner.shown(activity);
        ServerLogin.await(() -> AppRunner.find(topic.requireView(), "Editor") != null);
        AppRunner.tap(topic.requireView(), "Editor");
        authorShown(activity, "Editor");
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();

        // a card's author opens his page; Bob asks Ann to follow him before she uses his template; she does
        AppRunner.tap(card(AppRunner.shown(activity).requireView(), "Bob's page"), "Bob"); // the universe's view, made anew on the way back
        authorShown(activity, "Bob");
        UniverseAuthorFragment page = (UniverseAuthorFragment) AppRunner.shown(activity);
        UniverseAuthorViewModel author = page.createViewModel(page, UniverseAuthorViewModel.class);
        ServerLogin.await(() -> AppRunner.find(page.requireView(), "Bob's page") != null);
        AppRunner.tap(page.requireView(), "Bob's page");
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "Use");
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("FollowAuthorDialog") != null);
        AppRunner.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FollowAuthorDialog")).requireView(), "Follow");
        ServerLogin.await(() -> author.author.get().getFans() > 0);
        AppRunner.idle();
        assertTrue(author.author.get().isFollowed());
        assertEquals(1, author.author.get().getFans());
    }

    /**
     * The universe tab's template search: its hot words stand apart, a search for nothing says
     * so. Its template of no author, its first "use", a mood: the editor opens on it.
     */
    @Test
    public void theFirstUseOfATemplateThroughTheMoodPickerOpensTheEditor() throws Exception {
        MainActivity activity = AppRunner.startHome();
        BlockUserEntity.build().addBlockUserIds("10"); // a blocked author of uid 10 hides no one else's page
        AppRunner.tap(AppRunner.shown(activity).requireView().findViewById(R.id.recycler_view), "Universe"); // the nav bar's tab
        UniverseFragment screen = NotebookJobTest.find(activity.getSupportFragmentManager(), UniverseFragment.class);
        ServerLogin.logIn(screen, "universe-cy", "Cy");
        UniverseViewModel vm = screen.createViewModel(screen, UniverseViewModel.class);
        ServerLogin.await(() -> template(vm, "Blank page") != null);
        HttpUniverseEntity.ItemEntity plain = template(vm, "Blank page").entity.get();
        AppRunner.tap(screen.requireView(), activity.getString(R.string.search)); // the template search: its hot words stand apart; a search for nothing says so
        View search = TechoEditJobTest.topWindow();
        ViewGroup hot = search.findViewById(R.id.hot_keywords_layout);
        ServerLogin.await(() -> hot.getChildCount() > 1);
        TextView first = hot.getChildAt(0).findViewById(R.id.label), second = hot.getChildAt(1).findViewById(R.id.label);
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        float gap = b[0] + second.getTotalPaddingLeft() - (a[0] + first.getTotalPaddingLeft() + first.getLayout().getLineWidth(0)); // the first word's end to the second's start
        assertTrue(a[1] == b[1] && gap >= 4 * first.getResources().getDisplayMetrics().density);
        ((EditText) search.findViewById(R.id.search_input)).setText("no such page");
        ((EditText) search.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        ServerLogin.await(() -> AppRunner.find(search, activity.getString(R.string.search_empty_tips)) != null);
        AppRunner.tap(search, activity.getString(R.string.cancel));
        AppRunner.tap(screen.requireView(), "Blank page");
        AppRunner.tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "Use");
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEmojiFragment);
        AppRunner.tap(((ViewGroup) AppRunner.shown(activity).getView().findViewById(R.id.emoji_3d)).getChildAt(1));
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEditFragment);
        assertEquals(plain.getUrl(), AppRunner.shown(activity).getArguments().getString("techoFile"));
    }

    /**
     * A topic of more pages of templates than a page holds templates: pulled up page by page to
     * its end, its page lists every one of them, the last page's too.
     */
    @Test
    public void aTopicOfManyPagesListsTheTemplatesOfItsLastPage() throws Exception {
        AppRunner.server();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<Integer, Integer> uploaded = new HashMap<>(); // template id: its author's uid
        try {
            int authors = MoodStore.PAGE_SIZE * MoodStore.PAGE_SIZE / MoodStore.DAILY_UPLOADS + 1; // more pages than a page holds templates
            for (int u = 0; u < authors; u++) {
                Map<String, String> uploader = new HashMap<>();
                uploader.put("uid", String.valueOf(ServerLogin.otherUser("topic-author-" + u, "Author " + u)));
                uploader.put("topic", "1");
                for (int t = 0; t < MoodStore.DAILY_UPLOADS; t++) {
                    uploader.put("name", "Page " + u + "-" + t);
                    RequestBody zip = RequestBody.create(MediaType.parse("application/zip"), new byte[]{1, 2, 3, (byte) t});
                    uploaded.put(api.uploadTemplate(uploader, Arrays.asList(MultipartBody.Part.createFormData("template", "t.zip", zip),
                            MultipartBody.Part.createFormData("preview", "p.png", zip))).blockingFirst().getData().getId(),
                            Integer.valueOf(uploader.get("uid")));
                }
            }

            MainActivity activity = AppRunner.startHome();
            AppRunner.tap(AppRunner.shown(activity).requireView().findViewById(R.id.recycler_view), "Universe");
            UniverseFragment screen = NotebookJobTest.find(activity.getSupportFragmentManager(), UniverseFragment.class);
            ServerLogin.logIn(screen, "universe-dee", "Dee");
            ServerLogin.await(() -> AppRunner.find(screen.requireView(), "# Daily") != null);
            AppRunner.tap(screen.requireView(), "# Daily");
            UniverseTopicFragment topic = (UniverseTopicFragment) AppRunner.shown(activity);
            UniverseTopicViewModel vm = topic.createViewModel(topic, UniverseTopicViewModel.class);
            ServerLogin.await(() -> !TextUtils.isEmpty(((HttpUniverseEntity.TopicItemEntity) vm.topic.get()).getBaseUrl())
                    && vm.templateItems.size() > 0 && !vm.loadingState.get()); // the server's topic came and its first page with it
            for (int pulls = 0; pulls < 2 * MoodStore.PAGE_SIZE; pulls++) {
                vm.loadMoreCommand.execute(); // she pulls up at the list's end, as the refresh layout's load-more does
                ServerLogin.await(() -> !vm.loadingState.get());
            }
            Set<Integer> listed = new HashSet<>();
            for (Object o : vm.templateItems) {
                if (o instanceof TopicTemplateItem) listed.add(((TopicTemplateItem) o).entity.get().getId());
            }
            assertTrue(listed.size() + " listed", listed.containsAll(uploaded.keySet()));
        } finally {
            for (Map.Entry<Integer, Integer> e : uploaded.entrySet()) {
                api.deleteUniverseTemplate(e.getValue(), e.getKey()).blockingFirst();
            }
        }
    }

    /** The author page shows, with the author of that name, its nav bar at the top. */
    public static void authorShown(MainActivity activity, String name) {
        UniverseAuthorFragment page = (UniverseAuthorFragment) AppRunner.shown(activity);
        UniverseAuthorViewModel author = page.createViewModel(page, UniverseAuthorViewModel.class);
        ServerLogin.await(() -> author.author.get() != null && name.equals(author.author.get().getName()));
        DeletedAndDraftsJobTest.barAtTop(page.requireView());
    }

    /** A selected tab's word (in the app's colour) shows on its tab's fill, of another colour. */
    public static void selectedTabShows(TextView word) {
        assertEquals(word.getContext().getColor(R.color.colorPrimary), word.getCurrentTextColor());
        assertNotEquals(word.getCurrentTextColor(), ((GradientDrawable) ((View) word.getParent()).getBackground()).getColor().getDefaultColor());
    }

    /** The universe list's card that names the template. */
    private static View card(View screen, String name) {
        return (View) AppRunner.find(screen, name).getParent().getParent();
    }

    private static UniverseItemViewModel template(UniverseViewModel vm) {
        return template(vm, "Plain page");
    }

    private static UniverseItemViewModel template(UniverseViewModel vm, String name) {
        for (Object o : vm.templateItems) {
            if (o instanceof UniverseItemViewModel && name.equals(((UniverseItemViewModel) o).entity.get().getName())) {
                return (UniverseItemViewModel) o;
            }
        }
        return null;
    }
}
