/*
 * Stand-in for the Pangle / GroMore ad SDK (com.pangle.cn ads-sdk-pro + mediation), which no registry
 * here serves. Written from gromore_ad/TTAdHandleImpl. No network: once the SDK has been started,
 * loads are answered on the main looper with plain placeholder ads; no reward is ever granted.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers each load on the main looper: an error while the SDK is not started or the slot has no code id. */
final class AdNativeImpl implements TTAdNative {
    static final int ERROR_NOT_READY = 40000;
    static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;

    AdNativeImpl(Context context) {
        this.context = context;
    }

    private static int check(AdSlot adSlot) {
        if (!TTAdSdk.isSdkReady()) {
            return ERROR_NOT_READY;
        }
        if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            return ERROR_NO_CODE_ID;
        }
        return 0;
    }

    private static String message(int code) {
        return code == ERROR_NOT_READY ? "sdk is not ready" : "code id is empty";
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // The timeout is ignored here and the answer always comes on the next main-looper turn,
        // whereas the SDK fails the load once the timeout passes.
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onSplashLoadFail(new CSJAdError(code, message(code)));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(this.context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        // onTimeout is never called in this stub, unlike the SDK, which calls it when a splash
        // load takes too long.
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onError(code, message(code));
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(this.context));
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onError(code, message(code));
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onError(code, message(code));
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onError(code, message(code));
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new TTFeedAd(this.context, adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            int code = check(adSlot);
            if (code != 0) {
                listener.onError(code, message(code));
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(this.context, adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight())));
        });
    }
}
