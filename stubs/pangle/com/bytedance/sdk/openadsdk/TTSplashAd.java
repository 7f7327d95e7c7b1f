/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** The older splash: shown once its view is attached, then skipped. */
public class TTSplashAd {
    private final PlaceholderView splashView;
    private AdInteractionListener interactionListener;
    private ISplashClickEyeListener clickEyeListener;
    private ISplashCardListener cardListener;

    TTSplashAd(Context context) {
        this.splashView = new PlaceholderView(context, 0, 0);
        this.splashView.setOnAttached(() -> {
            AdInteractionListener listener = this.interactionListener;
            if (listener != null) {
                listener.onAdShow(this.splashView, 0);
                // The SDK ends a splash with onAdTimeOver when its countdown runs out, or with
                // onAdSkip from the skip button; this stub always skips at once and never calls
                // onAdClicked or onAdTimeOver.
                listener.onAdSkip();
            }
        });
    }

    public View getSplashView() {
        return this.splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void setSplashCardListener(ISplashCardListener listener) {
        this.cardListener = listener;
    }

    /** The size of the small "click eye" window, in dp: a third of the splash view, or 0 before layout. */
    public int[] getSplashClickEyeSizeToDp() {
        float density = this.splashView.getResources().getDisplayMetrics().density;
        return new int[]{Math.round(this.splashView.getWidth() / 3f / density), Math.round(this.splashView.getHeight() / 3f / density)};
    }

    public void splashClickEyeAnimationFinish() {
        if (this.clickEyeListener != null) {
            this.clickEyeListener.onSplashClickEyeAnimationFinish();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
