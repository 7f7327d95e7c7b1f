/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** A banner that renders itself: its placeholder view reports show once attached. */
public class TTNativeExpressAd {
    private final PlaceholderView expressView;
    private ExpressAdInteractionListener interactionListener;

    TTNativeExpressAd(Context context, int width, int height) {
        this.expressView = new PlaceholderView(context, width, height);
        this.expressView.setOnAttached(() -> {
            ExpressAdInteractionListener l = this.interactionListener;
            if (l != null) {
                l.onRenderSuccess(this.expressView, this.expressView.getWidth(), this.expressView.getHeight());
                l.onAdShow(this.expressView, 0);
            }
        });
    }

    public View getExpressAdView() {
        return this.expressView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Empty: the callback is never called, whereas the SDK calls it from its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        this.interactionListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
