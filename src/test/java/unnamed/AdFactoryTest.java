/*
 * Checks that AdFactory hands back a handler of each kind, and that handlers built without real
 * payment services never report a payment as done. It does this by collecting every listener
 * callback into one list and inspecting it after the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** AdFactory finds a working handler of each kind; no payment path answers paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFactoryTest {

    @Test
    public void buildsAHandlerOfEachKind() {
        // The two UserTypeInfo values must give different handler classes, compared by class name,
        // so the test needs no compile-time reference to those classes.
        assertEquals("com.syronor.gromore_ad.TTAdHandleImpl",
                AdFactory.adHandleReflexBuild(new UserTypeInfo(true, false, 1)).getClass().getName());
        assertEquals("com.syronor.max_ad.MaxAdHandleImpl",
                AdFactory.adHandleReflexBuild(new UserTypeInfo(false, false, 2)).getClass().getName());
        assertTrue(AdFactory.pushHandleReflexBuild() instanceof MobPushProvider);
        assertTrue(AdFactory.loginForeignHandleReflexBuild() instanceof SocialLoginManager);
        assertTrue(AdFactory.payForeignHandleReflexBuild() instanceof BillingManager);
        // For these kinds only a non-null handler is required, not any particular class.
        assertNotNull(AdFactory.loginDomesticHandleReflexBuild());
        assertNotNull(AdFactory.payDomesticHandleReflexBuild());
        assertNotNull(AdFactory.shareHandleReflexBuild(true));
        assertNotNull(AdFactory.costomerServiceHandleReflexBuild());
    }

    @Test
    public void noPaymentAnswersPaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        // An empty ThirdPayEntity: the listener must be told onFail.
        AdFactory.payDomesticHandleReflexBuild().payByWechat(activity, new ThirdPayEntity(), new PayDomesticHandler.PayListener() {
            @Override
            public void onSuccess() {
                heard.add("wechat paid");
            }

            @Override
            public void onFail() {
                heard.add("wechat unpaid");
            }
        });
        PayForeignHandler store = AdFactory.payForeignHandleReflexBuild();
        // Both billing callbacks only record what they hear; neither is required to fire.
        store.initBillingClient(activity, new PayForeignHandler.BillingListener() {
            @Override
            public void onDisconnected() {
                heard.add("store unavailable");
            }

            @Override
            public void onGetProducts(List<GooglePlayProduct> products) {
                heard.add("products " + products.size());
            }
        });
        // The purchase callbacks are recorded too, and only a store onSuccess would fail the test.
        store.launchBillingFlow(activity, 0, new PayForeignHandler.PurchaseListener() {
            @Override
            public void onSuccess(String originalJson, String signature) {
                heard.add("store paid");
            }

            @Override
            public void onFail() {
                heard.add("store unpaid");
            }
        });
        // Runs main-thread work that was posted, so callbacks delivered through the main looper
        // are in heard before the checks.
        ShadowLooper.idleMainLooper();
        // heard.toString() as the message lists everything recorded if an assertion fails.
        assertTrue(heard.toString(), heard.contains("wechat unpaid"));
        assertTrue(heard.toString(), !heard.contains("wechat paid") && !heard.contains("store paid"));
    }
}
