/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A feed ad that renders itself (express): render() reports its placeholder view. */
public class TTFeedAd {
    private final PlaceholderView adView;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private MediationExpressRenderListener expressRenderListener;

    TTFeedAd(Context context, int width, int height) {
        this.adView = new PlaceholderView(context, width, height);
    }

    public View getAdView() {
        return this.adView;
    }

    public MediationBaseManager getMediationManager() {
        return this.mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    /**
     * Empty: the callback is never called, whereas the SDK calls it from its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        MediationExpressRenderListener l = this.expressRenderListener;
        if (l != null) {
            TTAdSdk.MAIN.post(() -> l.onRenderSuccess(this.adView, this.adView.getWidth(), this.adView.getHeight(), true));
        }
    }
}
