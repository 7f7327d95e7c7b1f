/*
 * Drives the account journey through a Robolectric-run MainActivity against the test server that
 * AppRunner.server() starts. Each test starts with a fresh server and home screen, then taps
 * through dialogs it finds by tag in the support FragmentManager. The first test clears the stored
 * login so home offers the join row. It then signs in by handing a SocialUser to the login
 * dialog's view model, renames the user and logs out. The second test logs in through
 * ServerLogin.logIn and deletes the account. Both tests read the login state from SyncCloudManager
 * and wait on it with ServerLogin.await, because it changes only after the server answers.
 */
package com.syronor.mood.ui.setting.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.ui.login.LoginDialog;
import com.syronor.mood.ui.setting.sync.SyncJobTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SocialUser;
import unnamed.SyncCloudManager;

/**
 * Job 15, the account: home's "Log in" opens the login dialog, which signs in with the server (the
 * sign-in SDK's answer is the test's own call); home's header, then "Edit profile", open the user
 * screen, whose name row renames the user there, and its "Log out" forgets the login; or its
 * "Delete account" deletes the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * The order matters here: the cancelled Google sign-in has to leave its TipsDialog before the
     * direct login starts, and the pause after login lets both tips close before the header is
     * tapped.
     */
    @Test
    public void logInRenameLogOut() throws Exception {
        AppRunner.server();
        // The login is cleared and saved before home starts, so home opens logged out and shows
        // the join title that is tapped below.
        SyncCloudManager.getUser().setLoginData(null);
        SyncCloudManager.getUser().save();
        MainActivity activity = AppRunner.startHome();
        FragmentManager fm = activity.getSupportFragmentManager();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.setting_join_title));
        LoginDialog login = (LoginDialog) fm.findFragmentByTag("LoginDialog");
        // its words lie on its own solid background, not over the home screen's (its window is transparent)
        Drawable back = login.requireView().getBackground();
        assertTrue(back instanceof ColorDrawable && back.getAlpha() == 255);
        assertFalse(AppRunner.shows(login.requireView(), activity.getString(R.string.login_tiktok))); // a mainland way, hidden with its group here
        AppRunner.tap(login.requireView().findViewById(R.id.agree_check));
        // the Google button reaches the sign-in SDK; its screen is backed out of, so sign-in fails
        AppRunner.tap(login.requireView(), activity.getString(R.string.login_google));
        // Robolectric records the activity that the Google button started for a result. Answering
        // it with RESULT_CANCELED and no data has the same effect as backing out of the sign-in
        // screen, so the dialog must show the login error tip and leave no LoadingDialog.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        AppRunner.idle();
        assertNull(fm.findFragmentByTag("LoadingDialog"));
        assertEquals(activity.getString(R.string.login_error), ((DialogFragment) fm.findFragmentByTag("TipsDialog")).requireArguments().getString("title"));
        // The view model gets a SocialUser directly, as the SDK's answer would give it. The name
        // "Reader" becomes the server user's name and is read back below.
        login.viewModel.login(new SocialUser("open-15", "Reader", null, "google"));
        // Both waits are needed: the login data arrives first, and the header is looked for only
        // after the dialog has gone.
        ServerLogin.await(() -> SyncCloudManager.getLoginData() != null);
        ServerLogin.await(() -> login.getDialog() == null);
        // The uid is kept so that, after the rename, the test can show the same account changed
        // and no new one was made.
        int uid = SyncCloudManager.getLoginData().getUid();
        assertEquals("Reader", SyncCloudManager.getLoginData().getUser().getName());
        AppRunner.pass(Duration.ofMillis(1500)); // "Login failed" and "Logged in" close by themselves

        Thread.sleep(1100); // the header takes one tap a second
        AppRunner.tap(ServerLogin.home(activity).requireView(), "Reader");
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.edit_profile));
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_user_widget)); // the avatar frame screen: its title in the window, its Back goes back
        View frames = AppRunner.shown(activity).requireView();
        TextView title = frames.findViewById(R.id.title_label);
        Rect seen = new Rect();
        // The title must read as the frame screen's word and be fully visible.
        // getGlobalVisibleRect has to return true with a height equal to the view's own, so no
        // part of the title is cut off.
        assertTrue(activity.getString(R.string.setting_user_widget).contentEquals(title.getText()) && title.getGlobalVisibleRect(seen) && seen.height() == title.getHeight());
        assertNotNull(AppRunner.find(((ViewGroup) frames.findViewById(R.id.avatar_list)).getChildAt(0), "Default")); // the no-frame tile, not "My notebook"
        AppRunner.tap(frames, activity.getString(R.string.back));
        View user = ((UserFragment) AppRunner.shown(activity)).requireView();
        // The name row opens a ConfirmDialog with an input. The test sets the text directly
        // instead of typing, and Save sends the new name.
        AppRunner.tap(user, activity.getString(R.string.setting_user_name));
        View edit = ((DialogFragment) fm.findFragmentByTag("ConfirmDialog")).requireView();
        ((EditText) edit.findViewById(R.id.input)).setText("Night owl");
        AppRunner.tap(edit, activity.getString(R.string.save));
        ServerLogin.await(() -> "Night owl".equals(SyncCloudManager.getLoginData().getUser().getName()));
        assertEquals(uid, SyncCloudManager.getLoginData().getUid());
        AppRunner.tap(((DialogFragment) fm.findFragmentByTag("SimpleConfirmDialog")).requireView(), activity.getString(R.string.confirm)); // "Saved"

        AppRunner.tap(user, activity.getString(R.string.setting_user_logout));
        // Logging out goes through its own ConfirmDialog. Only after Confirm is the login data
        // gone, and the null check reads that back at once.
        AppRunner.tap(((DialogFragment) fm.findFragmentByTag("ConfirmDialog")).requireView(), activity.getString(R.string.confirm));
        assertNull(SyncCloudManager.getLoginData());
    }

    /**
     * The user screen's "Delete account", the notice's agree box and "Next", then "Delete account":
     * its dialog's "Keep my account" keeps it; its "Delete" deletes it, on the server and in the app.
     */
    @Test
    public void deleteTheAccount() throws Exception {
        AppRunner.server();
        MainActivity activity = AppRunner.startHome();
        FragmentManager fm = activity.getSupportFragmentManager();
        // ServerLogin.logIn signs in from the home screen and returns the login data. Its uid is
        // later looked up among the server's users.
        int uid = ServerLogin.logIn(ServerLogin.home(activity), "open-15-leaving", "Leaver").getUid();
        View window = activity.getWindow().getDecorView();
        // "Mine" is found by its literal word in the decor view, not by a string resource.
        AppRunner.tap(window, "Mine");
        AppRunner.tap(window, activity.getString(R.string.edit_profile));
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.delete_account));
        // The agree box's image view is taken before the tap so its drawable can be checked
        // afterwards. Robolectric's shadow reports the resource the drawable was created from.
        ImageView agree = AppRunner.shown(activity).requireView().findViewById(R.id.image_view);
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.privacy_agreement_dialog_accept)); // the agree box's word
        assertEquals(R.drawable.icon_item_checked_1, shadowOf(agree.getDrawable()).getCreatedFromResId()); // it shows ticked
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.next_step));
        View delete = AppRunner.shown(activity).requireView().findViewById(R.id.bound_view_3); // its row, below the title of that word
        AppRunner.tap(delete, activity.getString(R.string.delete_account));
        // "Keep my account" must close the ConfirmDialog and leave the login in place, and the
        // next two checks confirm both.
        AppRunner.tap(((DialogFragment) fm.findFragmentByTag("ConfirmDialog")).requireView(), activity.getString(R.string.delete_account_dialog_cancel));
        assertNull(fm.findFragmentByTag("ConfirmDialog"));
        assertNotNull(SyncCloudManager.getLoginData());
        Thread.sleep(1100); // the row takes one tap a second
        AppRunner.tap(delete, activity.getString(R.string.delete_account));
        AppRunner.tap(((DialogFragment) fm.findFragmentByTag("ConfirmDialog")).requireView(), activity.getString(R.string.delete_account_dialog_confirm));
        // The wait on the cleared login comes before the check on the server's users.
        ServerLogin.await(() -> SyncCloudManager.getLoginData() == null);
        assertFalse(SyncJobTest.users().containsKey(uid)); // gone from the server
    }
}
