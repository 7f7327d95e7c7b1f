/*
 * Robolectric tests of the ad handler, loaded by class name and used only through AdSdkApi. Each
 * test builds a FragmentActivity, sets parameter 1, and drains the main looper with
 * shadowOf(...).idle() so that posted callbacks run before the asserts. Where consent matters, the
 * consent manager is reset first, so those tests start without it. getOtherParameters is read as a
 * status: 0 after init, -1 while a splash waits.
 */
package com.syronor.max_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.syronor.max_ad.uitl.GoogleMobileAdsConsentManager;

import unnamed.AdSdkApi;

/**
 * The foreign ad handler, built by reflection as AdFactory builds it: it starts behind the consent
 * step, loads an ad through the Google ads stand-in and reports it, and earns no reward by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaxAdHandleImplTest {
    @Test
    public void rewardedAdLoadsShowsAndClosesWithoutReward() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The consent manager is a singleton that outlives a single test, so it is reset to keep
        // an earlier test's consent from carrying over.
        GoogleMobileAdsConsentManager.getInstance(activity).reset();
        AdSdkApi handler = newHandler();
        handler.initAdSdk(activity);
        handler.additionalParameters(1);
        // Idling lets what initAdSdk and additionalParameters posted run before the status is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, handler.getOtherParameters());

        List<String> events = new ArrayList<>();
        handler.loadRewardVideoAd(activity, new AdSdkApi.RewardVideoListener() {
            @Override
            public void onSuccess() {
                events.add("reward");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onCompleted(boolean success, String message) {
                events.add("completed " + success);
            }
        });
        // Nothing is reported during the call itself; the load's callbacks arrive only once the
        // looper runs.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // shown and closed: no reward arrives unless the user earned one
        assertEquals("[completed true, dismiss]", events.toString());
    }

    @Test
    public void splashWaitsForConsentAndIsDismissedWhenItIsGathered() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoogleMobileAdsConsentManager.getInstance(activity).reset();
        AdSdkApi handler = newHandler();
        handler.additionalParameters(1);
        List<String> events = new ArrayList<>();
        handler.loadSplashAd(activity, new FrameLayout(activity), () -> events.add("dismiss"));
        // Before initAdSdk the splash is held, shown by the -1 status, and no dismiss has been
        // recorded yet.
        assertEquals(-1, handler.getOtherParameters());

        handler.initAdSdk(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Once init runs and the looper drains, the held splash is dismissed exactly once.
        assertEquals("[dismiss]", events.toString());
    }

    @Test
    public void twoBannersAskedBackToBackEachReportTheirOwnView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdSdkApi handler = newHandler();
        handler.additionalParameters(1);
        List<View> first = new ArrayList<>();
        List<View> second = new ArrayList<>();
        handler.loadBannerAd(activity, 320, 50, banner(first));
        // Both loads are made before any looper run, so two requests are in flight at once; each
        // listener must get one view, and the two views must differ.
        handler.loadBannerAd(activity, 320, 50, banner(second));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        assertNotSame(first.get(0), second.get(0)); // each slot can hold its own banner
    }

    private static AdSdkApi.BannerListener banner(List<View> views) {
        return new AdSdkApi.BannerListener() {
            @Override
            public void onCompleted(View view) {
                views.add(view);
            }

            @Override
            public void onDismiss() {
            }
        };
    }

    /**
     * Loads the handler by class name through its no-arg constructor, so the test never refers to
     * the implementation class directly.
     */
    private static AdSdkApi newHandler() throws Exception {
        // as AdFactory builds it
        return (AdSdkApi) Class.forName("com.syronor.max_ad.MaxAdHandleImpl").getDeclaredConstructor().newInstance();
    }
}
