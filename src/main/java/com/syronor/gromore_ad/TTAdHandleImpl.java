/*
 * Adapts the ad SDK's TTAdNative loaders to the AdSdkApi interface for splash, reward video,
 * full-screen interstitial, banner and feed ads. Each public load method delegates to a private
 * loader that returns at once if the SDK is not ready, builds an AdSlot from constant code IDs and
 * sizes, and passes SDK callbacks on to the caller's listener. In the splash path, loadSplashAd
 * polls for SDK readiness, runAd starts a 7000 ms watchdog and loads with a 5000 ms timeout, and
 * dismissSplashAd notifies the caller once per attempt and cancels the watchdog. Instance fields
 * carry splash state, the watchdog handler and runnable, the last banner, and the reward flag
 * between these callbacks.
 */
package com.syronor.gromore_ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ISplashCardListener;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import java.util.List;

import unnamed.AdSdkApi;
import unnamed.FeedViewFactory;
import unnamed.DensityUtils;
import unnamed.TTAdManagerHolder;

/**
 * Holds per-instance ad state, so a single instance serves one splash attempt and one banner at a
 * time; a later load overwrites the fields that an earlier one set.
 */
public class TTAdHandleImpl implements AdSdkApi {
    private final static  String TAG = "TTAdHandleImpl";
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so the instance
     * must be created on a thread with a Looper; the splash retry task runs on that thread.
     */
    private Handler lxHandler = new Handler();

    /**
     * All state is set up by field initializers; nothing else is needed before the load methods
     * are called.
     */
    public TTAdHandleImpl() {
    }

    /**
     * Feed广告请求类型参数
     */
    private final static String FEED_CODE_ID = "102167689";

    /**
     * 开屏请求类型参数
     */
    private final static String SPLASH_CODE_ID = "102167408";

    /**
     * 开屏兜底代码位ID
     */
    String  MediationConstant_adnSlotId = "887976425";

    /**
     * 开屏兜底应用ID
     */
    String  MediationConstant_appId = "YOUR_APP_ID";

    /**
     * 开屏兜底请求信息
     */
    MediationSplashRequestInfo pangleSplashBottom = new MediationSplashRequestInfo(
            "pangle", MediationConstant_adnSlotId, MediationConstant_appId, ""){};
    /**
     * 另一组开屏兜底请求信息（未使用）
     */
    MediationSplashRequestInfo networkSplashBottom = new MediationSplashRequestInfo(
            "pangle", "887440909", "YOUR_NETWORK_APP_ID", ""){};


    /**
     * 激励视频广告·原生全屏样式广告代码位请求参数
     */
    private final static String REWARD_CODE_ID = "102167593";

    /**
     * 插屏请求类型参数
     */
    private final static String INTERSTITIAL_CODE_ID = "102167011";

    /**
     * 超时时间
     */
    private Handler handler;
    /**
     * Pending dismiss task posted by postDelayedHide; removeDelayedHide cancels it through the
     * handler field above.
     */
    private Runnable runnable;
    /**
     * Watchdog delay in milliseconds. It is cancelled only by dismissSplashAd, so a splash still
     * on screen 7000 ms after runAd starts is dismissed by the watchdog.
     */
    private final static int SPLASH_AD_TIME_OUT = 7000;

    /**
     * Banner广告请求类型参数
     */
    private final static String BANNER_CODE_ID = "102167807";

    /**
     * Banner小广告请求类型参数
     */
    private final static String BANNER_SMALL_CODE_ID = "102166931";

    /**
     * Once-only guard for dismissSplashAd; loadSplash and every run of the retry task in
     * loadSplashNew set it back to false.
     */
    private boolean splashADClosed;
    /**
     * Set when a splash renders, so the ON_DESTROY observer can release it later.
     */
    private CSJSplashAd mCsjSplashAd;

    /**
     * Most recently loaded banner; each banner load replaces it, and destroyAd destroys it.
     */
    private TTNativeExpressAd bannerAd;
    /**
     * 是否已获得激励视频奖励
     */
    boolean isShowAdSuccessfully = false;
    /**
     * Splash ad from the older loadSplash path; the click-eye listeners read it back from this
     * field.
     */
    private TTSplashAd mTTSplashAd;

    /**
     * Starting value of the retry counter used by loadSplashNew.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Number of readiness checks already made by the splash retry task.
     */
    private int index = DEFAULT_INDEX;


    /**
     * Splash load & render & show listener
     */
    private TTAdNative.CSJSplashAdListener initListeners(Activity activity, ViewGroup container, SplashListener splashListener){
        //declare the ad listener
        CSJSplashAd.SplashAdListener listener = new CSJSplashAd.SplashAdListener() {
            // Show and click are only logged; closing is the event that ends the splash for the
            // caller.
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "splash close");
                // Any close type hands control back to the caller through the once-only dismiss.
                dismissSplashAd(splashListener);
            }

        };

        // Load and render results arrive here. Success shows the ad, and either failure dismisses
        // at once so the caller does not wait for the watchdog.
        TTAdNative.CSJSplashAdListener csjListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                // Stored in a field rather than a local so the lifecycle observer below can
                // destroy it.
                mCsjSplashAd = csjSplashAd;
                // The show, click and close listener is attached only after rendering succeeds,
                // because only a rendered ad can be shown and closed.
                csjSplashAd.setSplashAdListener(listener);
                View splashView = csjSplashAd.getSplashView();
                // A View can have only one parent, and addView throws if the child is still
                // attached, so the splash view is detached first.
                DensityUtils.removeFromParent(splashView);
                // Clears whatever the container held, so the splash is its only child.
                container.removeAllViews();
                container.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                // A render failure ends the attempt right away through the same once-only dismiss
                // path.
                dismissSplashAd(splashListener);
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }

            // Loading alone does not show anything; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load failure also ends the attempt; the caller gets onDismiss, not an error.
                dismissSplashAd(splashListener);
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }
        };

        // The release hook needs a Lifecycle, so only a FragmentActivity gets it. Each call adds
        // another observer to the same activity.
        if (activity instanceof FragmentActivity) {
            // 页面销毁时释放开屏广告
            ((FragmentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // This reads the field, so it destroys whichever splash this instance
                        // rendered last, if one exists.
                        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
                            mCsjSplashAd.getMediationManager().destroy();
                        }
                    }
                }
            });

        }
        // The SDK listener is returned; the inner SplashAdListener is reached only through
        // onSplashRenderSuccess.
        return csjListener;
    }


    /**
     * If the SDK is not ready this returns without calling rewardListener. Otherwise it requests
     * one reward video and shows it from the load or cached callback.
     */
    private void initRewardVideo( Activity activity ,RewardVideoListener rewardListener) {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        //step2:创建TTAdNative对象,createAdNative(上下文)
        TTAdNative mttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(REWARD_CODE_ID) //广告代码位ID
                .setUserID("rewardTestId")//用户id
                .setOrientation(1)//期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardname") //奖励的名称
                        .setRewardAmount(2000)  //奖励的数量
                        .build())
                .build();
        //激励视频广告加载
        mttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // Per-request flag; a new anonymous listener is made for each load, so state from
            // earlier requests is not carried over.
            private boolean adShown;
            // Makes sure onCompleted(true) reaches the caller at most once for this request.
            private boolean completedReported;

            // Showing and reporting are separate gates. For example, if load fires while isReady()
            // is false, nothing is shown but onCompleted(true) is reported; if cached then fires
            // with isReady() true, the ad is shown and nothing is reported again. The null check
            // comes first, so getMediationManager() is never called on null.
            private void showAndReportOnce(TTRewardVideoAd rewardVideoAd) {
                if (!adShown && rewardVideoAd != null && rewardVideoAd.getMediationManager().isReady()) {
                    adShown = true;
                    showRewardVideoAd(rewardVideoAd, rewardListener,activity);
                }
                if (!completedReported && rewardListener!=null) {
                    completedReported = true;
                    rewardListener.onCompleted(true,"");
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError" + message);
                // A load error is reported as failure, with the SDK message prefixed so the caller
                // can show it.
                if(rewardListener!=null){
                    rewardListener.onCompleted(false,"gromore："+ message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                Log.e(TAG, "onRewardVideoAdLoad" + rewardVideoAd);
                // Both onRewardVideoAdLoad and onRewardVideoCached may show the ad and report
                // onCompleted(true). If the SDK fires both, the ad is shown once, on the first
                // callback where isReady() holds, and the success callback is reported once.
                showAndReportOnce(rewardVideoAd);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Log.e(TAG, "onRewardVideoCached" + rewardVideoAd);
                showAndReportOnce(rewardVideoAd);
            }

            // The overload without the ad object only logs; showing is driven by the overload that
            // carries the ad.
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "onRewardVideoCached");
            }
        });


    }

    /**
     * Shared by the normal and small banner. The two differ only in codeId, and w and h are in dp
     * and converted to pixels for the accepted image size.
     */
    private void loadBannerCommon(Activity activity, String codeId,float w,float h, BannerListener bannerListener) {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        //创建AdSlot,设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(DensityUtils.dp2px(activity, w), DensityUtils.dp2px(activity, h))
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMediationNativeToBannerListener(new MediationNativeToBannerListener())
                                .setBidNotify(false)
                                .build()
                )
                .build();
        // A new TTAdNative is created on each call, bound to the given activity.
        TTAdNative mttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //调用loadBannerExpressAd获取广告数据.
        mttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors are only logged, and the caller's listener is not called.
                Log.e(TAG, "banner load fail: " + code + ", $message" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The size is logged only when the list is present.
                if (ads != null) {
                    Log.e(TAG, "banner load success: " + ads.size());
                }
                if (ads != null) {

                    // Only the first ad of the result is used, and it replaces any earlier banner
                    // in the field.
                    bannerAd = ads.get(0);
                    bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A render failure is reported as a null view, which the caller must
                            // handle.
                            if(bannerListener!=null){
                                bannerListener.onCompleted(null);
                            }

                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {

                        }
                    });
                    //注册dislike监听
                    bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // When the user picks a dislike reason, the caller gets onDismiss so
                            // it can remove the banner.
                            if(bannerListener!=null){
                                bannerListener.onDismiss();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                    //调用getExpressAdView可以获得ExpressView视图
                    View expressView = bannerAd.getExpressAdView();
                    // The express view goes to the caller as soon as the load completes, without
                    // waiting for onRenderSuccess.
                    if(bannerListener!=null){
                        bannerListener.onCompleted(expressView);
                    }

                }

            }
        });

    }

    /**
     * Show GroMore feed express ad.
     */
    private void showExpressView(Activity context, TTFeedAd ad, BannerListener bannerListener) {
        // The render listener is set before render() is called below, so it is in place when
        // rendering starts. The result reaches the caller asynchronously from onRenderSuccess.
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float x, float y, boolean success) {
                // The dislike callback is registered only after a successful render, so a failed
                // render never gets one.
                ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if(bannerListener!=null){
                            bannerListener.onDismiss();
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The view is fetched and delivered only when a listener is present; with no
                // listener the rendered ad is not attached anywhere.
                if(bannerListener!=null){
                    View feedAdView = ad.getAdView();
                    if (null != feedAdView.getParent()) {
                        ((ViewGroup) feedAdView.getParent()).removeView(view);
                    }
                    // The caller receives the view from getAdView(), not the view argument of this
                    // callback.
                    bannerListener.onCompleted(feedAdView);
                }
            }

            // Render failures are ignored here, so the caller receives no callback for them.
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }
        });
        // Starts rendering; the listener above receives the outcome.
        ad.render();
    }

    /**
     * A null ad returns without notifying the caller.
     */
    private void showFlow(Activity activity, TTFeedAd ad, BannerListener bannerListener){
        if (ad == null) {
            return;
        }
        // 判断是否是模板渲染广告，true 模板渲染，false 自渲染
        if (ad.getMediationManager().isExpress()) {
            showExpressView(activity, ad, bannerListener);
        } else {
            // The factory gets the listener too, so the view it builds can report back through the
            // same callbacks.
            FeedViewFactory viewFactory = new FeedViewFactory(activity);
            View nativeAdView = viewFactory.getView(ad, bannerListener);
            if(bannerListener!=null){
                bannerListener.onCompleted(nativeAdView);
            }else {
                if(bannerListener!=null){
                    bannerListener.onCompleted(null);
                }
            }
        }
    }

    /**
     * Requests a single feed ad, with w and h in dp converted to pixels, then hands the first
     * result to showFlow.
     */
    private void loadFlow(Activity activity,float w,float h, BannerListener bannerListener) {

        // If the SDK is not ready, nothing is requested and the listener is never called.
        if (!TTAdSdk.isSdkReady()) {
            return;
        }

        float acceptedWidth = w;
        //期望的广告大小,单位dp
        float acceptedHeight = h;
        //step3:创建信息流广告请求参数AdSlot,其中adCount是指要请求广告的个数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(FEED_CODE_ID)
                .setImageAcceptedSize(DensityUtils.dp2px(activity, acceptedWidth), DensityUtils.dp2px(activity, acceptedHeight))
                .setAdCount(1)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step4:请求信息流广告
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Feed load errors are only logged; the caller is not notified.
                Log.e(TAG, "onError code = " + code + " msg = ${message}" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null) {
                    Log.e(TAG, "onFeedAdLoad list.size" + list.size());
                }
                // Both a null list and an empty list fall to onCompleted(null), so the caller
                // always gets a result after a successful load callback.
                if (list != null && !list.isEmpty()) {
                    TTFeedAd ttFeedAd = list.get(0);
                    showFlow(activity,ttFeedAd,bannerListener);
                } else {
                    if(bannerListener!=null){
                        bannerListener.onCompleted(null);
                    }
                }
            }
        });
    }

    /**
     * Loads one full-screen video for the interstitial code ID; it is shown only from the cached
     * callback. If the SDK is not ready, this returns silently.
     */
    private void loadInterstitialFullAd(Activity activity,InterstitialListener interstitialListener) {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        //step2:创建TTAdNative对象,createAdNative(上下文)
        TTAdNative mttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(INTERSTITIAL_CODE_ID) //广告代码位ID
                .setOrientation(1)//期望全屏视频的播放方向
                .setUserID("user123")//用户id
                .build();
        //全屏视频广告加载
        mttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if(interstitialListener!=null){
                    interstitialListener.onFail();
                }

                Log.e(TAG, "onError:" + message);
            }

            // Loading alone does not show the ad, because the video may not be cached yet.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "onFullScreenVideoAdLoad:" + ad);

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e(TAG, "onFullScreenVideoCached:" + ad);
                // Shows the ad once the SDK reports it cached.
                showInterstitialFullAd(activity,interstitialListener,ad);
            }

            // The overload without the ad object only logs, since it carries nothing to show.
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "onFullScreenVideoCached:");
            }
        });
    }

    /**
     * Shows the ad only when the mediation manager reports it ready. Otherwise it logs and
     * returns, and the caller's listener gets nothing.
     */
    private void showInterstitialFullAd(Activity activity,InterstitialListener interstitialListener,TTFullScreenVideoAd ad) {
        if (ad == null) {
            return;
        }

        if (ad.getMediationManager().isReady()) {
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.e(TAG, "showInterstitialFullAd onAdShow:");
                    if (interstitialListener != null) {
                        // The caller learns of success when the ad appears, not when it finishes.
                        interstitialListener.onSuccess();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.e(TAG, "showInterstitialFullAd onAdVideoBarClick:");
                }

                @Override
                public void onAdClose() {
                    if(interstitialListener!=null){
                        // Closing the ad gives the caller onDismiss, the last callback of the
                        // interstitial flow.
                        interstitialListener.onDismiss();
                    }
                    Log.e(TAG, "showInterstitialFullAd onAdClose:");
                }

                @Override
                public void onVideoComplete() {
                    Log.e(TAG, "showInterstitialFullAd onVideoComplete:");
                }

                @Override
                public void onSkippedVideo() {
                    Log.e(TAG, "showInterstitialFullAd onSkippedVideo:");
                }
            });
            ad.showFullScreenVideoAd(activity);
        } else {
            Log.e(TAG, "RewardVideo is not ready");
        }

    }

    /**
     * Required by AdSdkApi; this implementation ignores the type.
     */
    @Override
    public void additionalParameters(int type) {

    }

    /**
     * Older splash path based on TTSplashAd. It resets the guard, starts the 7000 ms watchdog,
     * then requests a splash through TTAdManagerHolder without checking SDK readiness.
     */
    private void loadSplash(Activity activity,ViewGroup viewGroup, SplashListener splashListener) {
        splashADClosed = false;
        postDelayedHide(splashListener);
        final TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // The accepted size is the screen size in pixels, so the splash fills the screen.
        int width = DensityUtils.getScreenWidthInPx(activity);
        int height = DensityUtils.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SPLASH_CODE_ID)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(pangleSplashBottom)
                        .setBidNotify(false)
                        .build()
                ).build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError:" + message);
                // Errors and timeouts both end the attempt through the once-only dismiss.
                dismissSplashAd(splashListener);
            }

            @Override
            public void onTimeout() {
                Log.e(TAG, "onTimeout:");
                dismissSplashAd(splashListener);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A loaded ad is shown at once in the given container.
                showSplashAd(ad,viewGroup,activity,splashListener);
            }
        });

    }

    /**
     * Polls for SDK readiness once a second, then calls runAd. Traced: checks run at about 1 s
     * (index 0), 2 s, 3 s, 4 s, 5 s (index 4, reposted) and 6 s (index 5 > 4, dismissed), so there
     * are at most six checks before the caller gets onDismiss.
     */
    private void loadSplashNew(Activity activity,ViewGroup container, SplashListener splashListener) {
        // Resets the retry count, so each splash request gets a full set of checks.
        index = DEFAULT_INDEX;
        // 等待SDK初始化完成后再请求开屏，最多重试数次
        Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                // Cleared on every run, so a dismiss from this loop, or a later one from runAd,
                // can still reach the caller.
                splashADClosed = false;
                if (TTAdSdk.isSdkReady()) {
                    runAd(activity,container,splashListener);
                    // Drops any other queued post of this task once the ad request has started.
                    lxHandler.removeCallbacks(this);
                } else {
                    if (index > 4) {
                        dismissSplashAd(splashListener);
                        lxHandler.removeCallbacks(this);
                    } else {
                        lxHandler.postDelayed(this, 1000);
                    }
                    index++;
                }
            }
        };

        // The first check happens after one second, even if the SDK is already ready.
        lxHandler.postDelayed(hideTask, 1000);
    }

    /**
     * Cancels any earlier watchdog through the old handler before replacing it. Then it posts a
     * new dismiss 7000 ms later on a Handler bound to the calling thread.
     */
    public void postDelayedHide(SplashListener splashListener) {
        removeDelayedHide();
        handler = new Handler();
        runnable = () -> {
            dismissSplashAd(splashListener);
        };
        handler.postDelayed(runnable, SPLASH_AD_TIME_OUT);
    }





    /**
     * Stores the ad, attaches the interaction, click-eye and card listeners, then adds the splash
     * view to viewGroup without clearing what is already in it. A null ad does nothing.
     */
    private void showSplashAd(TTSplashAd ad ,ViewGroup viewGroup,Activity activity ,SplashListener splashListener) {
        mTTSplashAd = ad;
        if (mTTSplashAd != null) {
            //设置SplashView的交互监听器
            mTTSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.e(TAG, "onAdClicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.e(TAG, "onAdShow");
                }

                @Override
                public void onAdSkip() {
                    Log.e(TAG, "onAdSkip");
                    // Skipping and the countdown ending both end the splash for the caller.
                    dismissSplashAd(splashListener);
                }

                @Override
                public void onAdTimeOver() {
                    Log.e(TAG, "onAdTimeOver");
                    dismissSplashAd(splashListener);
                }
            });

            // 监听Ad Card消失
            mTTSplashAd.setSplashClickEyeListener(new ISplashClickEyeListener() {
                // Shrinks the container to the click-eye card size, converted from dp to pixels,
                // and moves it 200 px right and down. It then tells the SDK the animation is done
                // and returns false.
                @Override
                public boolean isSupportSplashClickEye(boolean isSupport) {
                    Log.e(TAG,"SplashActivity isSupportSplashClickEye");
                    // 按点睛卡片的尺寸设置容器的宽高
                    mTTSplashAd.getSplashClickEyeSizeToDp();
                    // Element 0 is used as the width and element 1 as the height.
                    int[] clickEyeSize = mTTSplashAd.getSplashClickEyeSizeToDp();
                    // The container must already have LayoutParams, meaning it has been added to a
                    // parent, or the assignments below fail.
                    ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                    ViewGroup container = viewGroup;
                    params.height = DensityUtils.dp2px(container.getContext(), clickEyeSize[1]);
                    params.width = DensityUtils.dp2px(container.getContext(), clickEyeSize[0]);
                    container.setLayoutParams(params);
                    container.setTranslationX(200f);
                    container.setTranslationY(200f);
                    // 自行绘制点睛动画需要调用该方法
                    mTTSplashAd.splashClickEyeAnimationFinish();
                    return false;
                }

                @Override
                public void onSplashClickEyeAnimationFinish() {
                    Log.e(TAG,"SplashActivity onSplashClickEyeAnimationFinish");

                }

                @Override
                public void onSplashClickEyeAnimationStart() {
                    Log.e(TAG,"SplashActivity onSplashClickEyeAnimationStart");
                }
            });

            mTTSplashAd.setSplashCardListener(new ISplashCardListener() {
                @Override
                public void onSplashClickEyeClose() {
                    Log.e(TAG,"onSplashClickEyeClose");
                }

                @Override
                public Activity getActivity() {
                    // The SDK is given the activity that requested the splash.
                    return activity;
                }

                @Override
                public void onSplashEyeReady() {
                    Log.e(TAG,"onSplashEyeReady");

                    // Tells the SDK the click-eye animation is finished as soon as the eye is
                    // ready, since no animation is drawn here.
                    mTTSplashAd.splashClickEyeAnimationFinish();
                }

                @Override
                public void setSupportSplashClickEye(boolean b) {
                    Log.e(TAG,"setSupportSplashClickEye:" + b);
                }
            });
            viewGroup.addView(mTTSplashAd.getSplashView());
        }

    }



    /**
     * 奖励广告验证
     */
    private void onAdVerifyResult(boolean verify,RewardVideoListener rewardListener) {
        if (rewardListener != null){
            rewardListener.onDismiss();
            if(verify){
                rewardListener.onSuccess();
            }
        }
    }

    /**
     * Does nothing for a null ad or one that is not ready, so the caller gets no dismiss in that
     * case.
     */
    private void showRewardVideoAd(TTRewardVideoAd ad, RewardVideoListener rewardListener, Activity activity) {
        if (ad == null) {
            return;
        }

        if (ad.getMediationManager().isReady()) {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    Log.e(TAG, "onAdShow");
                    // Reset on each show, then set only by onRewardArrived and read at close or on
                    // a video error. Example: show, then reward, then close gives onDismiss and
                    // onSuccess; show, then close gives only onDismiss.
                    isShowAdSuccessfully = false;

                }

                @Override
                public void onAdVideoBarClick() {
                    Log.e(TAG, "onAdVideoBarClick");

                }

                @Override
                public void onAdClose() {
                    Log.e(TAG, "onAdClose");
                    // Closing ends the flow with the flag as it stands at that moment.
                    onAdVerifyResult(isShowAdSuccessfully,rewardListener);
                }

                @Override
                public void onVideoComplete() {
                    Log.e(TAG, "onVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Log.e(TAG, "onVideoError");
                    // A video error ends the flow the same way as closing, using the flag as it
                    // stands.
                    onAdVerifyResult(isShowAdSuccessfully,rewardListener);
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.e(TAG, "onRewardArrived" + extraInfo.toString());
                    // Only this callback sets the reward flag; onRewardVerify below just logs.
                    isShowAdSuccessfully =  true;
                }

                @Override
                public void onSkippedVideo() {
                    Log.e(TAG, "onSkippedVideo");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                           int errorCode, String errorMsg) {
                    Log.e(TAG, "onRewardVerify s " + rewardName + " s1 " + errorMsg);
                }
            });
            // The interaction listener is set before showing, so the first callbacks are not
            // missed.
            ad.showRewardVideoAd(activity);
        }
    }


    @Override
    public void initAdSdk(Context context) {
        // The other loaders return silently until TTAdSdk reports ready, so this must be called
        // first.
        TTAdManagerHolder.init(context);
    }


    @Override
    public void loadInterstitialAd(Activity activity, InterstitialListener interstitialListener) {
        // The public entry points only delegate to the private loaders.
        loadInterstitialFullAd(activity,interstitialListener);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardVideoListener rewardListener) {
        initRewardVideo(activity,rewardListener);
    }

    @Override
    public void loadBannerAd(Activity activity, float w,float h, BannerListener bannerListener) {
        // The normal and small banners differ only in the code ID passed.
        loadBannerCommon(activity,BANNER_CODE_ID,w,h,bannerListener);
    }

    @Override
    public void loadSmallBannerAd(Activity activity, float w,float h, BannerListener bannerListener) {
        loadBannerCommon(activity,BANNER_SMALL_CODE_ID,w,h,bannerListener);
    }


    @Override
    public void loadFlowAd(Activity activity, float w,float h, BannerListener bannerListener) {
        // Feed ads report through the same BannerListener type as banners.
        loadFlow(activity,w,h,bannerListener);
    }

    @Override
    public void updateAdPersonalType(boolean isPersonalRecommend, Context context) {
        // Rebuilds the SDK config with the personal-recommendation flag and applies it to the
        // running SDK.
        TTAdSdk.updateConfigAuth(TTAdManagerHolder.buildConfig(isPersonalRecommend));
    }

    @Override
    public void loadSplashAd(Activity activity,ViewGroup container, SplashListener splashListener) {
        // The public splash request uses the polling path rather than loadSplash.
        loadSplashNew(activity,container,splashListener);
    }

    @Override
    public void destroyAd() {
        // Only the banner is destroyed here; the rendered splash is released by the lifecycle
        // observer instead.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public int getOtherParameters() {
        // This implementation has no extra parameter to report.
        return 0;
    }

    /**
     * Starts a fresh 7000 ms watchdog before requesting, then loads with a 5000 ms timeout. It
     * builds new listeners on each call.
     */
    private void runAd(Activity activity,ViewGroup container, SplashListener splashListener){
        postDelayedHide(splashListener);
        int width = DensityUtils.getScreenWidthInPx(activity);
        int height = DensityUtils.getScreenHeightInPx(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SPLASH_CODE_ID)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(pangleSplashBottom)
                        .setBidNotify(false)
                        .build()
                ).build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        TTAdNative.CSJSplashAdListener listener = initListeners(activity,container,splashListener);
        // The listeners from initListeners handle rendering into the container and every
        // dismissal.
        mTTAdNative.loadSplashAd(adSlot, listener,5000);
    }


    /**
     * The first call per attempt cancels the watchdog and notifies the caller; later calls return
     * until the guard is reset.
     */
    public void dismissSplashAd(SplashListener splashListener) {
        if (splashADClosed) {
            return;
        }
        splashADClosed = true;
        removeDelayedHide();
        if (splashListener != null) {
            splashListener.onDismiss();
        }
    }

    public void removeDelayedHide() {
        // Does nothing if no watchdog was ever posted.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
