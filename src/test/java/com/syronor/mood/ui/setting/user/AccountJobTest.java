package com.syronor.mood.ui.setting.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.login.LoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SocialUser;
import unnamed.SyncCloudManager;

/**
 * Job 15, the account: the login dialog signs in with the server (the sign-in SDK's answer is the
 * test's own call), the user screen renames the user there, and logging out forgets the login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Test
    public void logInRenameLogOut() throws Exception {
        AppRunner.server();
        SyncCloudManager.getUser().setLoginData(null);
        SyncCloudManager.getUser().save();
        MainActivity activity = AppRunner.startHome();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MoodFragment home = (MoodFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        home.showLoginDialog();
        AppRunner.idle();
        LoginDialog login = (LoginDialog) activity.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        login.viewModel.toggleAgreeCommand.execute();
        // the Google button reaches the sign-in SDK; its screen is backed out of, so sign-in fails
        login.getDialog().findViewById(R.id.email_button).performClick();
        AppRunner.idle();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        AppRunner.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        assertEquals(activity.getString(R.string.login_error), ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TipsDialog")).requireArguments().getString("title"));
        login.viewModel.login(new SocialUser("open-15", "Reader", null, "google"));
        ServerLogin.await(() -> SyncCloudManager.getLoginData() != null);
        ServerLogin.await(() -> login.getDialog() == null);
        int uid = SyncCloudManager.getLoginData().getUid();
        assertEquals("Reader", SyncCloudManager.getLoginData().getUser().getName());

        UserViewModel user = (UserViewModel) ((UserFragment) AppRunner.navigate(activity, R.id.action_to_userFragment, null)).initViewModel();
        user.onNameClick.execute();
        AppRunner.idle();
        DialogFragment edit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        ((EditText) edit.getDialog().findViewById(R.id.input)).setText("Night owl");
        edit.getDialog().findViewById(R.id.confirm).performClick();
        ServerLogin.await(() -> "Night owl".equals(SyncCloudManager.getLoginData().getUser().getName()));
        assertEquals(uid, SyncCloudManager.getLoginData().getUid());

        user.onLogoutClick.execute();
        AppRunner.idle();
        DialogFragment out = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        out.getDialog().findViewById(R.id.confirm).performClick();
        AppRunner.idle();
        assertNull(SyncCloudManager.getLoginData());
    }
}
