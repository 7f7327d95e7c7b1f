package com.syronor.mood;

import static org.junit.Assert.assertTrue;

import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.login.LoginDialog;

import androidx.fragment.app.Fragment;

import com.syronor.mood.ui.main.MainFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import unnamed.RetrofitClient;
import unnamed.SocialUser;
import unnamed.SyncCloudManager;

/**
 * Test side of a login against the server replacement: a screen opens the app's LoginDialog, and
 * the dialog's view model logs in the account a sign-in SDK would hand over (user/login), so the
 * app stores it and tells the screen (afterLogin) as after a real sign-in.
 */
public final class ServerLogin {
    private ServerLogin() {
    }

    public static HttpLoginEntity logIn(MoodFragment screen, String openid, String name) {
        screen.showLoginDialog();
        AppRunner.idle();
        LoginDialog dialog = (LoginDialog) screen.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginDialog).findFirst().orElse(null);
        if (dialog == null) {
            dialog = (LoginDialog) screen.requireActivity().getSupportFragmentManager().findFragmentByTag("LoginDialog");
        }
        dialog.viewModel.login(new SocialUser(openid, name, "", "qq"));
        LoginDialog shown = dialog;
        await(() -> shown.getDialog() == null || !shown.getDialog().isShowing());
        HttpLoginEntity login = SyncCloudManager.getUser().getLoginData();
        assertTrue(login != null && name.equals(login.getUser().getName()));
        AppRunner.pass(Duration.ofMillis(1500)); // "Logged in" closes by itself
        return login;
    }

    /** Another user, logged in at the server replacement itself (user/login), not in the app: his uid. */
    public static int otherUser(String openid, String name) {
        Map<String, String> query = new HashMap<>();
        query.put("login_id", openid);
        query.put("user_type", "qq");
        query.put("name", name);
        return RetrofitClient.getInstance().create(ApiService.class).login(query, new HashMap<>()).blockingFirst().getData().getUid();
    }

    /** The home screen of a started app (inside the navigation bar screen). */
    public static MainFragment home(MainActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().getFragments().stream().flatMap(ServerLogin::withChildren)
                .filter(f -> f instanceof MainFragment).findFirst().get();
    }

    private static Stream<Fragment> withChildren(Fragment f) {
        return Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream().flatMap(ServerLogin::withChildren));
    }

    /** Runs the main looper until the condition holds (requests run on Rx's io threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRunner.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
