package com.syronor.mood.ui.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.main.MainNavigationBarFragment;
import com.syronor.mood.ui.message.MessageFragment;
import com.syronor.mood.ui.message.MessageVM;
import com.syronor.mood.ui.social.SocialListFragment;
import com.syronor.mood.ui.social.SocialListVM;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FriendItemViewModel;
import unnamed.MessageItemViewModel;
import unnamed.MyItemViewModel;
import unnamed.RetrofitClient;
import unnamed.SocialListItemViewModel;
import unnamed.TechoFileUtil;

/**
 * Job 13, tietie: Ann adds Bob by his invite code on her friends list, sends him a page from it
 * twice and deletes one of the two from her list; Bob's message center counts one new share, and
 * Bob finds the page in his friends' tietie list.
 * Home's tietie button opens the tietie home.
 */
@RunWith(RobolectricTestRunner.class)
public class TietieShareTest {

    @Test
    public void homesTietieButtonOpensTheTietieHome() {
        MainActivity activity = AppRunner.startHome();
        ServerLogin.home(activity).requireView().findViewById(R.id.filter_layout).performClick();
        AppRunner.idle();
        assertTrue(AppRunner.shown(activity) instanceof TietieFragment);
    }

    @Test
    public void addsAFriendByCodeAndSharesAPageTheFriendThenSees() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        int techoId = 913013;
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            ITecho techo = new ITecho();
            techo.setId(techoId);
            techo.setNid("tietie-13");
            techo.setName("A day out");
            r.insertOrUpdate(techo);
        });

        int bob = ServerLogin.logIn(ServerLogin.home(activity), "tietie-bob", "Bob").getUid();
        Map<String, String> list = new HashMap<>();
        list.put("uid", String.valueOf(bob));
        list.put("op", "list");
        list.put("type", "1");
        String code = RetrofitClient.getInstance().create(ApiService.class).follow(list).blockingFirst().getData().getInvite_code();
        int ann = ServerLogin.logIn(ServerLogin.home(activity), "tietie-ann", "Ann").getUid();

        // the page's image, where the app's context keeps it
        File preview = new File(TechoFileUtil.getUserTechoOriginalFilePath(activity.getApplication(), "techo_user_" + techoId));
        preview.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(preview)) {
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        send(activity, ann, techoId, bob, code);
        // she sends it twice, and deletes one from her own list, where sending left her
        send(activity, ann, techoId, bob, null);
        TietieListFragment mine = (TietieListFragment) AppRunner.shown(activity);
        TietieListVM myList = mine.createViewModel(mine, TietieListVM.class);
        ServerLogin.await(() -> myList.myItems.size() == 2);
        ((MyItemViewModel) myList.myItems.get(0)).onClick.execute();
        myList.moreVM.deleteRequestCommand.execute();
        AppRunner.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView()
                .findViewById(R.id.confirm).performClick();
        ServerLogin.await(() -> myList.myItems.size() == 1);

        // back home, Bob signs in on the message center, which counts one new share
        for (int i = 0; i < 5 && !(AppRunner.shown(activity) instanceof MainNavigationBarFragment); i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.idle();
        }
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.message_center));
        MessageFragment center = (MessageFragment) AppRunner.shown(activity);
        ServerLogin.logIn(center, "tietie-bob", "Bob");
        MessageVM messages = center.createViewModel(center, MessageVM.class);
        String one = activity.getString(R.string.message_xx_tietie_news, "1");
        ServerLogin.await(() -> messages.topItems.size() == 3 && one.equals(((MessageItemViewModel) messages.topItems.get(2)).content.get()));

        Bundle friends = new Bundle();
        friends.putBoolean("isFriend", true);
        TietieListFragment tietie = (TietieListFragment) AppRunner.navigate(activity, R.id.action_to_tietieListFragment, friends);
        TietieListVM bobsList = tietie.createViewModel(tietie, TietieListVM.class);
        ServerLogin.await(() -> bobsList.friendItems.size() > 0);
        FriendItemViewModel item = (FriendItemViewModel) bobsList.friendItems.get(0);
        assertEquals("A day out", item.shareInfo.get().getName());
        assertEquals(ann, item.user.get().getId());
        assertTrue(item.shareInfo.get().getImg().length() > 0);
    }

    /** Ann sends the page to Bob from her friends list (adding him by his code first, when given). */
    private static void send(MainActivity activity, int ann, int techoId, int bob, String code) {
        Bundle args = new Bundle();
        args.putInt("uid", ann);
        args.putInt("type", 1);
        args.putInt("techoId", techoId);
        args.putString("crop", "0,0,1,1");
        SocialListFragment social = (SocialListFragment) AppRunner.navigate(activity, R.id.action_to_socialListFragment, args);
        SocialListVM vm = social.createViewModel(social, SocialListVM.class);
        if (code != null) vm.addFriend(code);
        ServerLogin.await(() -> vm.items.stream().anyMatch(i -> i.user.get() != null && i.user.get().getId() == bob));
        for (SocialListItemViewModel item : vm.items) {
            item.selected.set(item.user.get() != null && item.user.get().getId() == bob);
        }
        boolean[] shared = {false};
        vm.shareSuccessEvent.observeForever(v -> shared[0] = true);
        vm.finish();
        ServerLogin.await(() -> shared[0]);
    }
}
