package com.syronor.mood.ui.message;

import static org.junit.Assert.assertTrue;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.http.ApiService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageItemViewModel;
import unnamed.RetrofitClient;

/**
 * Job 14, message center: a follow from another user comes from message/get when the user logs
 * in on the message screen, and shows in its "new fans" row with the follower's name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void aNewFollowerShowsInTheFansRow() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        MessageFragment screen = (MessageFragment) AppRunner.navigate(activity, R.id.action_to_messageFragment, null);

        int ann = ServerLogin.logIn(screen, "msg-ann", "Ann").getUid();
        int bob = ServerLogin.logIn(screen, "msg-bob", "Bob").getUid();
        Map<String, String> follow = new HashMap<>();
        follow.put("uid", String.valueOf(bob));
        follow.put("tuid", String.valueOf(ann));
        follow.put("op", "add");
        RetrofitClient.getInstance().create(ApiService.class).follow(follow).blockingFirst();

        MessageVM vm = screen.createViewModel(screen, MessageVM.class);
        ServerLogin.logIn(screen, "msg-ann", "Ann");
        ServerLogin.await(() -> vm.topItems.size() == 3
                && String.valueOf(((MessageItemViewModel) vm.topItems.get(1)).content.get()).contains("Bob"));
        assertTrue(vm.loginData.getUid() == ann);
    }
}
