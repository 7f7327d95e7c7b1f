/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Shown once its view is attached, then closed as skipped. */
public class CSJSplashAd {
    public static final int CLOSE_TYPE_SKIP = 1;
    private final PlaceholderView splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener splashAdListener;

    CSJSplashAd(Context context) {
        this.splashView = new PlaceholderView(context, 0, 0);
        this.splashView.setOnAttached(() -> {
            SplashAdListener listener = this.splashAdListener;
            if (listener != null) {
                listener.onSplashAdShow(this);
                // Closed right after show, as skipped; the SDK's splash stays on screen until the
                // user skips it or its countdown ends.
                listener.onSplashAdClose(this, CLOSE_TYPE_SKIP);
            }
        });
    }

    public View getSplashView() {
        return this.splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return this.mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
