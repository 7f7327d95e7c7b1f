/*
 * Runs the VIP purchase flow under the zh-rCN qualifier. The static logIn is public so other tests
 * can call it. It starts the test server, calls the login endpoint through the app's Retrofit
 * ApiService, and stores the returned login data on the saved user, so screens start logged in
 * without the login dialog. The test opens settings, follows the newcomer offer into the VIP
 * screen and waits on its view model for the server's three products. It then tries a purchase and
 * a redeem code and checks after each that the user is still not VIP. It ends back in settings
 * with the VIP banner.
 */
package com.syronor.mood.ui.setting.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.dialog.TipsDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RetrofitClient;
import unnamed.SyncCloudManager;

/**
 * Job 16, buy VIP (mainland: the app's own products and orders): the VIP screen lists the
 * server's products; buying one makes an order that the pay stand-in never pays, and an unknown
 * redeem code is refused, so the user stays non-VIP. The settings' VIP banner opens the VIP screen
 * by its word and hides by its "Close".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class VipJobTest {

    /** The login the login dialog would store (set up by the test's own call). */
    public static void logIn(String openId) throws Exception {
        AppRunner.server();
        Map<String, String> id = new HashMap<>();
        id.put("login_id", openId);
        // login_id carries the caller's openId, and user_type is sent as it stands.
        id.put("user_type", "phone2");
        // blockingFirst waits on the calling thread for the first response, so the login data is
        // stored before logIn returns.
        HttpLoginEntity data = RetrofitClient.getInstance().create(ApiService.class).login(id, new HashMap<>()).blockingFirst().getData();
        UserEntity user = SyncCloudManager.getUser();
        user.setLoginData(data);
        // Saving keeps the login on the user that SyncCloudManager hands out, and the home screen
        // started afterwards reads that user.
        user.save();
    }

    @Test
    public void productsListedPurchaseNeverPaidUnknownCodeRefused() throws Exception {
        logIn("vip-16");
        MainActivity activity = AppRunner.startHome();
        // a new user opens the settings from home: no VIP expiry shows, the newcomer offer does, its confirm opens the VIP screen
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.setting));
        View settings = AppRunner.shown(activity).requireView();
        // The expiry format is filled with an empty date, and the check is that this text is not
        // shown for a new user.
        assertFalse(AppRunner.shows(settings, activity.getString(R.string.vip_expire_date, "")));
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VipNewcomerDialog");
        AppRunner.tap(offer.requireView(), activity.getString(R.string.vip_newcomer_dialog_enjoy));
        VipFragment screen = (VipFragment) AppRunner.shown(activity);
        // initViewModel returns the screen's VipVM. Its ownProducts list fills from the server,
        // with three items expected and the second's type id asserted as 2002.
        VipVM vm = (VipVM) screen.initViewModel();
        ServerLogin.await(() -> vm.ownProducts.size() == 3);
        assertEquals(2002, vm.ownProducts.get(1).getType_id());

        AppRunner.tap(screen.requireView(), "Yearly");
        // Yearly makes an order that is never paid, so the test waits for the TipsDialog and then
        // checks the user is still not VIP.
        ServerLogin.await(() -> activity.getSupportFragmentManager().findFragmentByTag("TipsDialog") instanceof TipsDialog); // "payment failed"
        assertFalse(SyncCloudManager.getUser().isVip());
        AppRunner.pass(Duration.ofMillis(1500)); // its tips close by themselves

        AppRunner.tap(screen.requireView(), activity.getString(R.string.vip_exchange_tips));
        VipExchangeDialog redeem = (VipExchangeDialog) activity.getSupportFragmentManager().findFragmentByTag("VipExchangeDialog");
        ((EditText) redeem.requireView().findViewById(R.id.bound_view_1)).setText("FREE-VIP");
        AppRunner.tap(redeem.requireView(), activity.getString(R.string.confirm));
        // An unknown code sets isInputInvalid on the redeem dialog's view model and leaves the
        // dialog open, which is why Close is tapped afterwards.
        ServerLogin.await(() -> Boolean.TRUE.equals(redeem.viewModel.isInputInvalid.get()));
        assertFalse(SyncCloudManager.getUser().isVip());
        AppRunner.tap(redeem.requireView(), activity.getString(R.string.close));

        // back in the settings, the VIP banner's word opens the VIP screen and its "Close" hides it
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        settings = AppRunner.shown(activity).requireView();
        AppRunner.passGuide(settings, R.id.generalGuideView); // the sound guide, on the first stay in the settings
        AppRunner.tap(settings, activity.getString(R.string.vip_guide_title));
        assertTrue(AppRunner.shown(activity) instanceof VipFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        settings = AppRunner.shown(activity).requireView();
        // This Close is the banner's own. Once it is tapped, the banner's title must no longer
        // show.
        AppRunner.tap(settings, activity.getString(R.string.close));
        assertFalse(AppRunner.shows(settings, activity.getString(R.string.vip_guide_title)));
    }
}
