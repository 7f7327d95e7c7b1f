/*
 * Runs the message-center flow against the test server. One account follows another through the
 * follow API, and the followed account signs in. The home bell, the message screen's top rows and
 * the fans list are then checked in turn. The server and the running activity carry state from
 * step to step, so the sign-ins, screen openings and back presses must keep this order. Each await
 * polls until the asynchronous loads have settled.
 */
package com.syronor.mood.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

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
 * in, and shows in the message screen's "new fans" row with the follower's name; back home the
 * bell stays lit until the fans list was read, then goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void aNewFollowerShowsInTheFansRow() throws Exception {
        // The server must be up before any sign-in, because the started home reads from it.
        AppRunner.server();
        MainActivity first = AppRunner.startHome();
        // Signing in creates both accounts, and their uids are kept for the follow request and the
        // final check.
        int ann = ServerLogin.logIn(ServerLogin.home(first), "msg-ann", "Ann").getUid();
        int bob = ServerLogin.logIn(ServerLogin.home(first), "msg-bob", "Bob").getUid();
        Map<String, String> follow = new HashMap<>();
        follow.put("uid", String.valueOf(bob));
        follow.put("tuid", String.valueOf(ann));
        follow.put("op", "add");
        // The follow is sent straight to the API, not through the UI: uid is the follower and tuid
        // the followed account. blockingFirst waits for the reply, so the server holds the follow
        // before the next sign-in.
        RetrofitClient.getInstance().create(ApiService.class).follow(follow).blockingFirst();
        // Signing the followed account in again makes it the current one, so the next start of the
        // app loads its messages.
        ServerLogin.logIn(ServerLogin.home(first), "msg-ann", "Ann");

        // The app started again (its first run's data update re-reads every new home): Ann sees
        // Bob in the fans row and goes back; then Bob signs in on her phone and she signs in again
        MainActivity activity = AppRunner.startHome();
        ServerLogin.await(() -> bell(activity) == View.VISIBLE);
        MessageFragment screen = openFromHome(activity);
        MessageVM vm = screen.createViewModel(screen, MessageVM.class);
        // The message screen has three top rows, and the second is the new-fans row. Its text must
        // name the follower before the test goes on.
        ServerLogin.await(() -> vm.topItems.size() == 3
                && String.valueOf(((MessageItemViewModel) vm.topItems.get(1)).content.get()).contains("Bob"));
        // loginData must hold the followed account's uid, which shows the screen loaded that
        // account.
        assertEquals(ann, vm.loginData.getUid());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        // Switching to the other account and back makes the home be built again on the way back.
        // The second opening below checks that the message model still loads its rows after that.
        ServerLogin.logIn(ServerLogin.home(activity), "msg-bob", "Bob");
        ServerLogin.logIn(ServerLogin.home(activity), "msg-ann", "Ann");
        ServerLogin.await(() -> bell(activity) == View.VISIBLE);

        // after a sign-in the home built on the way back takes the parked model without initData
        screen = openFromHome(activity);
        MessageVM center = screen.createViewModel(screen, MessageVM.class);
        ServerLogin.await(() -> center.topItems.size() == 3);
        ((MessageItemViewModel) center.topItems.get(1)).command.execute();
        AppRunner.idle();
        MessageListFragment fans = (MessageListFragment) AppRunner.shown(activity);
        ServerLogin.await(() -> fans.createViewModel(fans, MessageListVM.class).items.size() == 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        // The first back press returns to the message screen and the second to home, where the
        // bell must then go out.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        ServerLogin.await(() -> bell(activity) == View.GONE);
    }

    /**
     * Taps home's message-center entry by its text and returns the fragment then shown. The cast
     * fails if some other screen opened.
     */
    private static MessageFragment openFromHome(MainActivity activity) {
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.message_center));
        return (MessageFragment) AppRunner.shown(activity);
    }


    /**
     * Reads the bell's visibility from home's view R.id.bound_view_9.
     */
    private static int bell(MainActivity activity) {
        return ServerLogin.home(activity).requireView().findViewById(R.id.bound_view_9).getVisibility();
    }
}
