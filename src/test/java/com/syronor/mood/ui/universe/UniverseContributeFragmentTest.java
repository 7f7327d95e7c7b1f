package com.syronor.mood.ui.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RetrofitClient;
import unnamed.TechoFileUtil;
import unnamed.UniverseCreateItemViewModel;
import unnamed.UniverseSelectableItemViewModel;

/**
 * Job 11, contribute to the universe: a logged-in user picks one of his drawn emojis on the
 * contribute screen and uploads it; the emoji is marked contributed and the universe lists it
 * under his name. His "my" page's template picker sends the page he taps.
 */
@RunWith(RobolectricTestRunner.class)
public class UniverseContributeFragmentTest {

    @Test
    public void uploadsADrawnEmojiThatTheUniverseThenLists() throws Exception {
        AppRunner.server();
        String image = "emoji_custom_contribute11";
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            IEmoji emoji = new IEmoji();
            emoji.setId(911011);
            emoji.setName("Happy eleven");
            emoji.setImage(image);
            emoji.setType(1);
            r.insertOrUpdate(emoji);
        });

        int uid = ServerLogin.logIn(ServerLogin.home(activity), "contribute-ann", "Ann").getUid();
        Bundle args = new Bundle();
        args.putString("type", "type_emoji");
        UniverseContributeFragment screen = (UniverseContributeFragment) AppRunner.navigate(activity, R.id.action_up_to_universeContributeFragment, args);
        UniverseContributeViewModel vm = screen.createViewModel(screen, UniverseContributeViewModel.class);
        ServerLogin.await(() -> position(vm, image) > 0);
        // the drawn emoji's file, where the app's context keeps it
        File file = new File(TechoFileUtil.getCustomEmojiFilePath(vm.getApplication(), image));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        vm.onItemSelect(position(vm, image));
        vm.contribute();
        ServerLogin.await(() -> Realm.getInstance(RealmUtils.getConfiguration()).where(IEmoji.class)
                .equalTo("image", image).equalTo("type", 3).count() == 1);

        HttpUniverseEntity.ItemEntity found = null;
        for (HttpUniverseEntity.ItemEntity item : RetrofitClient.getInstance().create(ApiService.class)
                .getUniverseEmojis(1).blockingFirst().getData().getList()) {
            if ("Happy eleven".equals(item.getName())) found = item;
        }
        assertTrue(found != null);
        assertEquals(uid, found.getUid());
    }

    /**
     * The sticker contribute screen: its create tile opens the gallery picker; a drawn sticker is
     * sent through the options dialog, whose main button asks for a tag first.
     */
    @Test
    public void sendsADrawnStickerThroughTheOptionsDialog() throws Exception {
        AppRunner.server();
        String id = "sticker_custom_contribute11";
        MainActivity activity = AppRunner.startHome();
        File file = new File(TechoFileUtil.getCustomStickerFilePath(activity, id));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            IStickerFavorite favorite = new IStickerFavorite();
            favorite.setId(id);
            favorite.setType(1);
            r.insertOrUpdate(favorite);
            IStickerModel model = new IStickerModel();
            model.setId(id);
            r.insertOrUpdate(model);
        });
        ServerLogin.logIn(ServerLogin.home(activity), "contribute-bob", "Bob");
        Bundle args = new Bundle();
        args.putString("type", "type_sticker");
        UniverseContributeFragment screen = (UniverseContributeFragment) AppRunner.navigate(activity, R.id.action_up_to_universeContributeFragment, args);
        UniverseContributeViewModel vm = screen.createViewModel(screen, UniverseContributeViewModel.class);
        ServerLogin.await(() -> vm.items.size() == 2);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        ((UniverseCreateItemViewModel) vm.items.get(0)).onClickCommand.execute();
        AppRunner.idle();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        vm.onItemSelect(1);
        vm.rightIconCommand2.execute();
        AppRunner.idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").getView();
        ViewGroup tags = dialog.findViewById(R.id.bound_view_8);
        ServerLogin.await(() -> tags.getChildCount() > 0);
        dialog.findViewById(R.id.bound_view_10).performClick();
        AppRunner.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").isAdded());
        tags.getChildAt(0).findViewById(R.id.btn).performClick();
        Thread.sleep(1000); // the button takes one tap a second
        dialog.findViewById(R.id.bound_view_10).performClick();
        ServerLogin.await(() -> Realm.getInstance(RealmUtils.getConfiguration()).where(IStickerFavorite.class)
                .equalTo("id", id).equalTo("type", 2).count() == 1);
    }

    /**
     * The "my" page's contribute, on its template tab, opens the page picker, which waits for a tap
     * (it picks no page by itself) and sends the page tapped. Contributing takes five pages.
     */
    @Test
    public void theMyPagesPickerWaitsForATapAndSendsThePageTapped() throws Exception {
        MainActivity activity = AppRunner.startHome();
        int[] lake = new int[1];
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            int group = r.where(IFavoriteGroup.class).sort("index").findFirst().getId();
            for (String name : new String[]{"Park", "Lake", "Hill", "Sea", "Town"}) {
                ITecho techo = new ITecho();
                techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
                techo.setName(name);
                r.insertOrUpdate(techo);
                IFavoriteBridge bridge = new IFavoriteBridge();
                bridge.setId(group + "#" + techo.getId());
                bridge.setTechoId(techo.getId());
                r.insertOrUpdate(bridge);
                lake[0] = name.equals("Lake") ? techo.getId() : lake[0];
            }
        });
        // Lake's page of five elements and its picture, as the editor saves them
        File page = new File(TechoFileUtil.getUserTechoFilePath(activity, "techo_user_" + lake[0]));
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "{\"width\": 375.0, \"height\": 667.0, \"bgView\": [], \"contentView\": [{}, {}, {}, {}, {}]}".getBytes(StandardCharsets.UTF_8));
        File picture = new File(TechoFileUtil.getUserTechoThumbnailFilePath(activity, "techo_user_" + lake[0]));
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int uid = ServerLogin.logIn(ServerLogin.home(activity), "contribute-dee", "Dee").getUid();

        View window = activity.getWindow().getDecorView();
        AppRunner.tap(window, "Mine");
        // the tabs' views beside their words, and the buttons that draw their words, take the taps
        ((View) AppRunner.find(window, "Contributions").getParent()).findViewById(R.id.bound_view_1).performClick();
        window.findViewById(R.id.post_layout).performClick(); // the template tab
        window.findViewById(R.id.button_overlay).performClick(); // "Contribute"
        AppRunner.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ContributeDialog")).requireView().findViewById(R.id.confirm).performClick();
        ServerLogin.await(() -> AppRunner.shown(activity) instanceof UniverseTemplateContributeFragment
                && AppRunner.find(AppRunner.shown(activity).requireView(), "Lake") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog"));

        View picker = AppRunner.shown(activity).requireView();
        ((View) AppRunner.find(picker, "Lake").getParent()).findViewById(R.id.root_layout).performClick();
        picker.findViewById(R.id.bound_view_8).performClick(); // the picker's main button
        AppRunner.idle();
        View options = activity.getSupportFragmentManager().findFragmentByTag("UniverseContributeOptionsDialog").requireView();
        ServerLogin.await(() -> AppRunner.find(options, "daily") != null);
        AppRunner.tap(options, "daily");
        options.findViewById(R.id.bound_view_10).performClick(); // submits
        ServerLogin.await(() -> RetrofitClient.getInstance().create(ApiService.class).getUniverseTemplates(1, 1).blockingFirst()
                .getData().getList().stream().anyMatch(t -> "Lake".equals(t.getName()) && t.getUid() == uid));
    }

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
