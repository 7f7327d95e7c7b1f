package com.syronor.max_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkApi;

/** The ad handler AdFactory builds by reflection: it starts, loads a rewarded ad, and earns no reward by itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaxAdHandleImplTest {
    @Test
    public void rewardedAdLoadsShowsAndClosesWithoutReward() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdSdkApi handler = (AdSdkApi) Class.forName("com.syronor.max_ad.MaxAdHandleImpl").getDeclaredConstructor().newInstance();
        handler.initAdSdk(activity);
        handler.additionalParameters(1);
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
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("completed true", events.get(0));
        assertTrue(events.contains("dismiss"));
        assertFalse(events.contains("reward"));
    }
}
