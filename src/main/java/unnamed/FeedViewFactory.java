/*
 * Builds a fresh wrapper frame on each call around the SDK's ad view. It also hooks the ad's
 * dislike dialog so that any chosen reason dismisses the ad through the banner listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Lays out a self-rendered feed ad: the ad's own view in a frame that fills the width; when the
 * user dislikes the ad, the listener is told to dismiss it.
 */
public class FeedViewFactory {
    private final Activity activity;

    public FeedViewFactory(Activity activity) {
        this.activity = activity;
    }

    public View getView(TTFeedAd ad, final AdSdkApi.BannerListener listener) {
        FrameLayout frame = new FrameLayout(activity);
        View adView = ad.getAdView();
        // Without an ad view the frame is returned empty, though the dislike hook is still set.
        if (adView != null) {
            // A view can have only one parent, and addView throws when the child already has one,
            // so a reused ad view is detached first.
            DensityUtils.removeFromParent(adView);
            frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A null listener is allowed and simply gets no dismissal.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        return frame;
    }
}
