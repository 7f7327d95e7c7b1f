package com.syronor.mood.ui.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.main.MainNavigationBarFragment;
import com.syronor.mood.ui.main.MainNavigationBarViewModel;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.ui.techo.TechoEmojiFragment;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RetrofitClient;
import unnamed.TopicItemViewModel;
import unnamed.UniverseMediaItemViewModel;

/**
 * Job 10, the universe: its tabs list the templates, stickers and emojis of the server; a vote on
 * a template takes the server's new count, a favourite is kept in the app's store; a card's author
 * and a topic of the topic row open their pages, where a template row names its author and opens
 * his page, as the template picker's preview does; following an author from his page shows him
 * followed there, with one fan. The universe tab's first "use" of a template, through the mood
 * picker, opens the editor on it.
 */
@RunWith(RobolectricTestRunner.class)
public class UniverseFragmentTest {

    @Test
    public void listsTheServersWorksAndVotesAndFavouritesATemplate() throws Exception {
        AppRunner.server();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> query = new HashMap<>();
        query.put("login_id", "universe-bob");
        query.put("user_type", "qq");
        Map<String, String> uploader = new HashMap<>();
        uploader.put("uid", String.valueOf(api.login(query, new HashMap<>()).blockingFirst().getData().getUid()));
        uploader.put("name", "Bob's cat");
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        api.uploadSticker(uploader, MultipartBody.Part.createFormData("sticker_file", "s.png", png)).blockingFirst();
        api.uploadEmoji(uploader, MultipartBody.Part.createFormData("mood_file", "m.png", png)).blockingFirst();
        uploader.put("name", "Bob's page");
        uploader.put("topic", "1");
        api.uploadTemplate(uploader, Arrays.asList(MultipartBody.Part.createFormData("template", "t.zip", png),
                MultipartBody.Part.createFormData("preview", "p.png", png))).blockingFirst();

        MainActivity activity = AppRunner.startHome();
        UniverseFragment screen = (UniverseFragment) AppRunner.navigate(activity, R.id.action_to_universeFragment, new Bundle());
        ServerLogin.logIn(screen, "universe-ann", "Ann");
        UniverseViewModel vm = screen.createViewModel(screen, UniverseViewModel.class);

        ServerLogin.await(() -> template(vm) != null);
        vm.onTabClick(1);
        ServerLogin.await(() -> vm.stickerItems.size() > 0);
        String sticker = ((UniverseMediaItemViewModel) vm.stickerItems.get(0)).entity.get().getUrl()
                + ((UniverseMediaItemViewModel) vm.stickerItems.get(0)).thumb.get();
        assertTrue(sticker, sticker.startsWith(AppRunner.server().root()) && sticker.endsWith(".png"));
        vm.onTabClick(2);
        ServerLogin.await(() -> vm.emojiItems.size() > 0);

        UniverseItemViewModel item = template(vm);
        HttpUniverseEntity.ItemEntity entity = item.entity.get();
        int votes = entity.getVote_up();
        item.voteClick.execute();
        ServerLogin.await(() -> item.voted.get() && entity.getVote_up() == votes + 1);
        item.favoriteClick.execute();
        ServerLogin.await(() -> item.favorited.get());
        assertEquals(1, Realm.getInstance(RealmUtils.getConfiguration()).where(ITechoFavorite.class)
                .equalTo("id", entity.getUrl()).count());
        assertTrue(entity.getUrl().startsWith(AppRunner.server().root()));

        // a card's author opens the author's page; back, the topic row's topic opens its page
        template(vm, "Bob's page").authorClick.execute();
        AppRunner.idle();
        assertTrue(AppRunner.shown(activity) instanceof UniverseAuthorFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        assertTrue(((TopicItemViewModel) vm.topicItems.get(0)).entity.get().getName().endsWith("Daily"));
        ((TopicItemViewModel) vm.topicItems.get(0)).clickCommand.execute();
        AppRunner.idle();
        UniverseTopicFragment topic = (UniverseTopicFragment) AppRunner.shown(activity);
        UniverseTopicViewModel topicVm = topic.createViewModel(topic, UniverseTopicViewModel.class);
        ServerLogin.await(() -> topicVm.templateItems.size() == 2);
        // its template row names the server page's author, whose name opens his page
        ServerLogin.await(() -> AppRunner.find(topic.requireView(), "Editor") != null);
        ((View) AppRunner.find(topic.requireView(), "Editor").getParent()).findViewById(R.id.space_view).performClick();
        AppRunner.idle();
        authorShown(activity, "Editor");

        // Bob's page asks Ann to follow him before she uses his template; she does
        Bundle bob = new Bundle();
        bob.putInt("uid", Integer.parseInt(uploader.get("uid")));
        bob.putInt("tabPosition", 1);
        UniverseAuthorFragment page = (UniverseAuthorFragment) AppRunner.navigate(activity, R.id.action_to_universeAuthorFragment, bob);
        UniverseAuthorViewModel author = page.createViewModel(page, UniverseAuthorViewModel.class);
        ServerLogin.await(() -> author.templateItems.size() == 1);
        author.templateItems.get(0).contentCommand.execute();
        author.templatePreview.downloadCommand.execute();
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("FollowAuthorDialog") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FollowAuthorDialog"))
                .requireView().findViewById(R.id.follow_button).performClick();
        ServerLogin.await(() -> author.author.get().getFans() > 0);
        AppRunner.idle();
        assertTrue(author.author.get().isFollowed());
        assertEquals(1, author.author.get().getFans());
    }

    /** The universe tab's template of no author, its first "use", a mood: the editor opens on it. */
    @Test
    public void theFirstUseOfATemplateThroughTheMoodPickerOpensTheEditor() throws Exception {
        MainActivity activity = AppRunner.startHome();
        MainNavigationBarFragment bar = (MainNavigationBarFragment) AppRunner.shown(activity);
        new ViewModelProvider(bar).get(MainNavigationBarViewModel.class).items.get(2).onClick.execute(); // the universe tab
        AppRunner.idle();
        UniverseFragment screen = NotebookJobTest.find(activity.getSupportFragmentManager(), UniverseFragment.class);
        ServerLogin.logIn(screen, "universe-cy", "Cy");
        UniverseViewModel vm = screen.createViewModel(screen, UniverseViewModel.class);
        ServerLogin.await(() -> template(vm, "Blank page") != null);
        HttpUniverseEntity.ItemEntity plain = template(vm, "Blank page").entity.get();
        template(vm, "Blank page").itemClick.execute();
        AppRunner.idle();
        vm.templatePreviewVM.downloadCommand.execute();
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEmojiFragment);
        ((ViewGroup) AppRunner.shown(activity).getView().findViewById(R.id.emoji_3d)).getChildAt(1).performClick();
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof TechoEditFragment);
        assertEquals(plain.getUrl(), AppRunner.shown(activity).getArguments().getString("techoFile"));
    }

    /** The template picker's preview of the server's "Plain page" names its author; his row opens his page. */
    @Test
    public void thePickersPreviewOfAnAuthoredTemplateNamesItsAuthorWhosePageOpens() throws Exception {
        MainActivity activity = AppRunner.startHome();
        ServerLogin.home(activity).requireView().findViewById(R.id.mood_list_layout).performClick(); // home's template button
        ServerLogin.await(() -> AppRunner.find(AppRunner.shown(activity).requireView(), "Plain page") != null);
        ((View) AppRunner.find(AppRunner.shown(activity).requireView(), "Plain page").getParent()).findViewById(R.id.root_layout).performClick();
        AppRunner.idle();
        View preview = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppRunner.find(preview, "Editor") != null && preview.findViewById(R.id.root_layout).isShown());
        preview.findViewById(R.id.root_layout).performClick(); // the author row beside his name
        AppRunner.idle();
        authorShown(activity, "Editor");
    }

    private static void authorShown(MainActivity activity, String name) {
        UniverseAuthorFragment page = (UniverseAuthorFragment) AppRunner.shown(activity);
        UniverseAuthorViewModel author = page.createViewModel(page, UniverseAuthorViewModel.class);
        ServerLogin.await(() -> author.author.get() != null && name.equals(author.author.get().getName()));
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
