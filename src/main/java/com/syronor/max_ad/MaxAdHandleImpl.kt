/*
 * Implements AdSdkApi by sending each ad request to either the Google Mobile Ads SDK or the
 * AppLovin MAX SDK, chosen by the flag that additionalParameters stores. Public load methods
 * switch on flag and hand off to private per-network loaders. Each loader creates the ad object,
 * ties its release to the activity's ON_DESTROY through addLifecycle, maps network callbacks onto
 * the AdSdkApi listener, and starts the load. Full-screen formats show themselves as soon as they
 * load. The splash path shares state: loadSplashAd polls for SDK readiness, postDelayedHide arms a
 * timeout, and splashADClosed lets dismissSplashAd report each attempt once.
 */
package com.syronor.max_ad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.syronor.max_ad.uitl.GoogleMobileAdsConsentManager
import com.syronor.max_ad.uitl.LogUtil.INSTANCE as LogUtil
import kotlin.math.roundToInt
import com.google.android.gms.ads.AdListener
import unnamed.AdSdkApi
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MaxAdHandleImpl :
    AdSdkApi {
    /**
     * Counts readiness checks in loadSplashAd's polling runnable; reset to 0 on each loadSplashAd
     * call that may request ads.
     */
    private var index = 0
    /**
     * Starts at 0 and becomes -1 once loadSplashAd finds that consent does not yet allow ad
     * requests; getOtherParameters returns it and nothing in this class sets it back to 0.
     */
    private var canRequestAdsStatus = 0

    /**
     * Main-looper handler used only for the splash readiness poll. It is kept apart from handler
     * so that removeDelayedHide, which cancels the timeout, cannot cancel the poll.
     */
    private val lxHandler = Handler(Looper.getMainLooper())
    /**
     * Together with runnable, holds the pending splash timeout from postDelayedHide so
     * removeDelayedHide can cancel it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Latest Google interstitial, held from load until it is dismissed or fails to show, when it
     * is set back to null.
     */
    var mInterstitialAd: InterstitialAd? = null
    var mRewardedAd: RewardedAd? = null
    /**
     * Google banner created by the most recent loadBannerAdGoogle call; each call replaces it, and
     * bindAdListener reads it.
     */
    var adView: AdView? = null

    /**
     * 广告平台
     * 1: Google 广告
     * 2: AppLovin Max 广告
     */
    private var flag = -1

    /**
     * 生命周期监听
     *
     * @param activity
     * @param onDestroy
     */
    private fun addLifecycle(activity: Activity, onDestroy: () -> Unit) {
        // Only a FragmentActivity exposes a Lifecycle here; for any other Activity no observer is
        // added and onDestroy is never invoked.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(object : LifecycleEventObserver{
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        // The callback's exceptions are printed and dropped, except when
                        // MaxAdSdkImpl.DEBUG is set, where they are rethrown as RuntimeException
                        // during the destroy event.
                        try {
                            onDestroy.invoke()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (MaxAdSdkImpl.DEBUG) {
                                throw RuntimeException(e.message.toString())
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Maps the current adView's AdListener onto the banner listener: close becomes onDismiss, load
     * failure becomes onCompleted(null), load success becomes onCompleted with the view. Does
     * nothing if adView is null, so it must run after adView is assigned.
     */
    private fun bindAdListener(listener: AdSdkApi.BannerListener?) {
        val view = adView ?: return
        view.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                listener?.onDismiss()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                listener?.onCompleted(null)
            }

            override fun onAdLoaded() {
                // Passes the captured view, so a later loadBannerAdGoogle call does not change
                // what is reported here.
                listener?.onCompleted(view)
            }

            override fun onAdClicked() {}
            override fun onAdOpened() {}
        })
    }

    /**
     * @param activity 上下文
     * @param width      广告的宽度
     * @param height     广告的高度
     * @param monetaryCallback 广告监听
     */
    private fun loadBannerAdMax(
        activity: Activity,
        width: Float,
        height: Float,
        monetaryCallback: AdSdkApi.BannerListener?,
    ) {
        // The view is passed to onCompleted before loadAd, so the caller can attach it at once;
        // later hide, display failure or load failure report onDismiss.
        val adId: String = BANNER_UNIT_ID
        LogUtil.i("MaxAdHandleImpl loadBannerAd: adId=$adId, width=$width, height=$height")
        val adView = MaxAdView(adId, activity)
        addLifecycle(activity, object : () -> Unit {
            override fun invoke() {
                adView.destroy()
            }
        })
        // Height comes from the MAX banner format's adaptive size for this activity, not from the
        // height argument; width is rounded, so 359.6 becomes 360.
        val heightPx = adView.adFormat.getAdaptiveSize(activity).height
        adView.layoutParams = ViewGroup.LayoutParams(width.roundToInt(), heightPx)
        adView.setBackgroundColor(Color.TRANSPARENT)
        // With auto refresh stopped, the banner keeps the single ad from this loadAd call.
        adView.stopAutoRefresh()
        monetaryCallback?.onCompleted(adView)

        //设置AMAX广告监听
        //设置AMAX广告监听
        adView.setListener(object : AdImpl.MaxAdViewAdListenerImpl() {
            override fun onAdDisplayFailed(ad: MaxAd, err: MaxError) {
                super.onAdDisplayFailed(ad, err)
                monetaryCallback?.onDismiss()
            }

            override fun onAdHidden(maxAd: MaxAd) {
                super.onAdHidden(maxAd)
                monetaryCallback?.onDismiss()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                monetaryCallback?.onDismiss()
            }
        })
        adView.loadAd()
    }

    private fun loadGoogleFlowAd(
        activity: Activity, adUnitId: String?, width: Float, height: Float,
        listener: AdSdkApi.BannerListener?
    ) {
        // In DEBUG a fixed unit id replaces adUnitId; otherwise adUnitId must be non-null or the
        // !! throws NullPointerException.
        val id: String = if (MaxAdSdkImpl.DEBUG) "ca-app-pub-3940256099942544/6300978111" else adUnitId!!
        val adView = AdView(activity)
        addLifecycle(activity, object : () -> Unit {
            override fun invoke() {
                adView.destroy()
            }
        })
        // AdSize takes whole numbers, so the floats are truncated, not rounded: 320.9 by 50.5
        // becomes 320 by 50.
        adView.adSize = AdSize(width.toInt(), height.toInt())
        adView.adUnitId = id
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Load failure reports onCompleted(null), success reports onCompleted with this view, and
        // close reports onDismiss.
        adView.adListener = object : AdImpl.GoogleAdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onDismiss()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                listener?.onCompleted(null)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onCompleted(adView)
            }
        }
    }

    /**
     *  Google 开屏广告加载
     * @param activity
     * @param containerView 容器
     * @param splashListener
     */
    private fun loadGoogleSplashAd(
        activity: Activity,
        containerView: ViewGroup?,
        splashListener: AdSdkApi.SplashListener?,
    ) {
        val adRequest = AdRequest.Builder().build()
        // Requests a portrait app open ad and shows it full screen as soon as it loads. Load
        // failure, show failure and dismissal all end in dismissSplashAd, whose guard makes the
        // listener hear onDismiss once. A successful show cancels the timeout.
        AppOpenAd.load(
            activity, SPLASH_UNIT_ID4GOOGLE, adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    LogUtil.i("loadGoogleSplashAd onAdLoaded ad:$appOpenAd")
                    super.onAdLoaded(appOpenAd)
                    appOpenAd.setFullScreenContentCallback(object : FullScreenContentCallback() {

                        /** Called when the ad is shown.  */
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            LogUtil.i("loadGoogleSplashAd FullScreenContentCallback onAdShowedFullScreenContent")
                            // Cancels the timer armed by postDelayedHide, so a visible ad is not
                            // closed out after SPLASH_AD_TIME_OUT.
                            removeDelayedHide()
                        }

                        /** Called when ad fails to show.  */
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            LogUtil.i("loadGoogleSplashAd FullScreenContentCallback onAdFailedToShowFullScreenContent" + "  err=>" + adError.code + ":" + adError.message)
                            dismissSplashAd(splashListener)
                        }

                        /** Called when ad is dismissed.  */
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            LogUtil.i("loadGoogleSplashAd FullScreenContentCallback onAdDismissedFullScreenContent")
                            dismissSplashAd(splashListener)
                        }

                        /** Called when an impression is recorded for an ad.  */
                        override fun onAdImpression() {
                            super.onAdImpression()
                            LogUtil.i("loadGoogleSplashAd FullScreenContentCallback onAdImpression")
                        }

                        /** Called when ad is clicked.  */
                        override fun onAdClicked() {
                            super.onAdClicked()
                            LogUtil.i("loadGoogleSplashAd FullScreenContentCallback onAdClicked")
                        }
                    })
                    // Show the ad.
                    appOpenAd.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when ad loading failed.

                    super.onAdFailedToLoad(loadAdError)
                    LogUtil.i("loadGoogleSplashAd onAdFailedToLoad err=>" + loadAdError.code + ":" + loadAdError.message)
                    dismissSplashAd(splashListener)
                }
            })
    }

    /**
     *  AppLovinMaxSdk 插屏广告加载
     * @param activity
     * @param listener 回调
     */
    private fun loadInterstitialAdMax(activity: Activity, listener: AdSdkApi.InterstitialListener?) {

        // Reports onSuccess when the ad loads, before it is shown, then shows it if ready. Load or
        // display failure reports onFail, and hiding reports onDismiss.
        val adId: String = INTER_UNIT_ID
        LogUtil.i("MaxAdHandleImpl loadInterstitialAd: adId=$adId")
        val interstitialAd = MaxInterstitialAd(adId, activity)
        addLifecycle(activity, object : () -> Unit {
            override fun invoke() {
                // The interstitial is destroyed on activity destroy only when isReady is true at
                // that moment.
                if (interstitialAd.isReady) {
                    interstitialAd.destroy()
                }
            }
        })
        //设置AMAX广告监听

        //设置AMAX广告监听
        interstitialAd.setListener(object : AdImpl.MaxAdListenerImpl("loadInterstitialAd") {
            override fun onAdLoaded(maxAd: MaxAd) {
                super.onAdLoaded(maxAd)
                listener?.onSuccess()

                if (interstitialAd.isReady) {
                    interstitialAd.showAd()
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, err: MaxError) {
                super.onAdDisplayFailed(ad, err)
                listener?.onFail()
            }

            override fun onAdHidden(maxAd: MaxAd) {
                super.onAdHidden(maxAd)
                listener?.onDismiss()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                listener?.onFail()
            }
        })
        interstitialAd.loadAd()
    }


    /**
     * 加载 MaxFlow 广告
     * @param activity
     * @param width 宽度
     * @param height 高度
     * @param listener 广告的回调
     */
    private fun loadMaxFlowAd(
        activity: Activity,
        adId: String, width: Float, height: Float,
        listener: AdSdkApi.BannerListener?,
    ) {
        // Picks the native layout: a 300 wide by 250 high request gives isTall false, while 300 by
        // 400 gives true.
        val isTall = height > width
        // Holds the last loaded native ad, so the next load or the activity's destroy can release
        // it through the loader.
        var mMaxAd: MaxAd? = null
        val nativeAdView =
            MaxNativeAdView(AdImpl.createNativeAdView(isTall), activity)
        val nativeAdLoader = MaxNativeAdLoader(NATIVE_UNIT_ID, activity)
        addLifecycle(activity, object :
            () -> Unit {
            override fun invoke() {
                nativeAdLoader.destroy(mMaxAd)
            }
        })
        nativeAdLoader.setNativeAdListener(object : AdImpl.MaxNativeAdListenerImpl() {
            override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                super.onNativeAdLoaded(maxNativeAdView, maxAd)
                listener?.onCompleted(maxNativeAdView)
                // The previous ad is destroyed only after the new view reaches the listener, and
                // only then is the new ad recorded. On the first load mMaxAd is still null here.
                nativeAdLoader.destroy(mMaxAd)
                mMaxAd = maxAd
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onNativeAdLoadFailed(adUnitId, error)
                // A failed native load is reported as onDismiss, while the Google flow path
                // reports onCompleted(null).
                listener?.onDismiss()
            }
        })
        nativeAdLoader.loadAd(nativeAdView)
    }

    /**
     * AppLovinMaxSdk 开屏广告加载
     * @param activity 当前 Activity
     * @param containerView 广告容器
     * @param splashListener 广告回调
     */
    private fun loadMaxSplashAd(
        activity: Activity,
        containerView: ViewGroup?,
        splashListener: AdSdkApi.SplashListener?,
    ) {
        // Loads a MAX app open ad and shows it as soon as it is ready. Showing cancels the
        // timeout. Load failure, display failure and hiding each call dismissSplashAd.
        val appOpenAd = MaxAppOpenAd(
            SPLASH_UNIT_ID, activity
        )
        addLifecycle(activity, object : () -> Unit {
            override fun invoke() {
                // The app open ad is destroyed on activity destroy only when isReady is true at
                // that moment.
                if (appOpenAd.isReady) {
                    appOpenAd.destroy()
                }
            }
        })
        //设置AMAX广告监听

        //设置AMAX广告监听
        appOpenAd.setListener(object : AdImpl.MaxAdListenerImpl("loadSplashAd") {
            override fun onAdLoaded(maxAd: MaxAd) {
                super.onAdLoaded(maxAd)
                if (appOpenAd.isReady) {
                    appOpenAd.showAd()
                }
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                super.onAdDisplayed(maxAd)
                removeDelayedHide()
            }

            override fun onAdDisplayFailed(ad: MaxAd, err: MaxError) {
                super.onAdDisplayFailed(ad, err)
                dismissSplashAd(splashListener)
            }

            override fun onAdHidden(maxAd: MaxAd) {
                super.onAdHidden(maxAd)
                dismissSplashAd(splashListener)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                dismissSplashAd(splashListener)
            }
        })
        appOpenAd.loadAd()
    }

    /**
     *  Amax 激励广告加载
     * @param activity 上下文
     * @param monetaryCallback 广告监听
     */
    private fun loadRewardVideoAdMax(
        activity: Activity,
        monetaryCallback: AdSdkApi.RewardVideoListener?,
    ) {
        // Load success reports onCompleted(true, "") and then shows the ad. The reward itself
        // arrives separately as onSuccess from onUserRewarded. Load and display failures both
        // report onCompleted(false) with the error text.
        val adId: String = REWARD_UNIT_ID
        LogUtil.i("MaxAdHandleImpl loadRewardVideoAd: adId=$adId")
        val rewardedAd = MaxRewardedAd.getInstance(
            REWARD_UNIT_ID, activity
        )
        addLifecycle(activity, object : () -> Unit {
            override fun invoke() {
                // The rewarded ad is destroyed on activity destroy only when isReady is true at
                // that moment.
                if (rewardedAd.isReady) {
                    rewardedAd.destroy()
                }
            }
        })

        //设置AMAX广告监听

        //设置AMAX广告监听
        rewardedAd.setListener(object : AdImpl.MaxRewardedAdListenerImpl() {
            override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
                super.onUserRewarded(maxAd, maxReward)
                monetaryCallback?.onSuccess()
            }

            override fun onAdDisplayFailed(ad: MaxAd, maxError: MaxError) {
                super.onAdDisplayFailed(ad, maxError)
                monetaryCallback?.onCompleted(false, maxError.toString())
            }

            override fun onAdHidden(maxAd: MaxAd) {
                super.onAdHidden(maxAd)
                monetaryCallback?.onDismiss()
            }

            override fun onAdLoaded(maxAd: MaxAd) {
                super.onAdLoaded(maxAd)
                monetaryCallback?.onCompleted(true, "")
                if (rewardedAd.isReady) {
                    rewardedAd.showAd()
                }
            }

            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                super.onAdLoadFailed(adUnitId, maxError)
                monetaryCallback?.onCompleted(false, maxError.toString())
            }
        })
        rewardedAd.loadAd()
    }

    /**
     * Ads loaded here are released per activity through addLifecycle observers, not through this
     * method.
     */
    override fun destroyAd() {
    }

    /**
     * 手动关闭开屏广告
     * @param splashListener 开屏回调
     */
    fun dismissSplashAd(splashListener: AdSdkApi.SplashListener?) {
        // splashADClosed makes this idempotent: the timeout, a failure and a hide can all reach
        // here, but onDismiss fires once. The polling runnable in loadSplashAd clears the flag at
        // each check.
        if (splashADClosed) {
            return
        }
        splashADClosed = true
        // Cancels the timeout so it cannot call back after the splash has already ended.
        removeDelayedHide()
        splashListener?.onDismiss()
    }

    /**
     * Consent is gathered only when context is an Activity. The consent callback logs any error,
     * starts MaxAdSdkImpl when requests are allowed, and ends a splash that loadSplashAd parked
     * while consent was pending.
     */
    override fun initAdSdk(context: Context) {
        val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(context)
        (context as? Activity)?.let { activity ->
            googleMobileAdsConsentManager.gatherConsent(activity) { consentError ->

                if (consentError != null) {
                    val message = java.lang.String.format(
                        "consentError %s: %s",
                        consentError.errorCode,
                        consentError.message
                    )
                    Log.e("LOG_TAG", message)
                }
                val canRequestAds: Boolean = googleMobileAdsConsentManager.canRequestAds()
                Log.e(
                    "LOG_TAG",
                    "onCreate: canRequestAds $canRequestAds consentError $consentError"
                )
                if (canRequestAds) {
                    MaxAdSdkImpl.initSdk(context)
                }

                // The parked splash is dismissed whatever the consent result, because loadSplashAd
                // started no timer or load for it.
                mOnSplashAdListener?.let {
                    dismissSplashAd(it)
                }
            }
        }
        // Checks right away as well, since consent from an earlier session may already allow
        // requests. MaxAdSdkImpl.initSdk can then be called both here and in the consent callback.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            MaxAdSdkImpl.initSdk(context)
        }
    }

    /**
     * Reads only the AppLovin SDK's isInitialized, even when flag selects Google; loadSplashAd
     * uses it as its readiness gate.
     */
    fun isInitSuccess(context: Context): Boolean {
        var isInitialized = false
        val appLovinSdk = AppLovinSdk.getInstance(context)
        LogUtil.i("MaxAdHandleImpl isInitSuccess 是否初始化成功: " + appLovinSdk.isInitialized)
        isInitialized = appLovinSdk.isInitialized
        return isInitialized

    }

    override fun loadBannerAd(
        activity: Activity,
        width: Float,
        height: Float,
        listener: AdSdkApi.BannerListener?,
    ) {
        // flag 2 selects MAX; 1 and any other value, including the initial -1, select Google.
        when (flag) {
            1 -> { //google
                loadBannerAdGoogle(activity, width, height, listener)
            }
            2 -> { //max
                loadBannerAdMax(activity, width, height, listener)
            }
            else -> {
                loadBannerAdGoogle(activity, width, height, listener)
            }
        }

    }

    /**
     * Google 横幅广告加载
     * @param activity 上下文
     * @param width 广告的宽度
     * @param height 广告的高度
     * @param listener 广告监听
     */
    fun loadBannerAdGoogle(
        activity: Activity?,
        width: Float,
        height: Float,
        listener: AdSdkApi.BannerListener?,
    ) {
        // A null activity throws NullPointerException at the !!. The field is replaced before
        // bindAdListener runs, so the listener attaches to this new view, after loadAd has been
        // called.
        adView = AdView(activity!!)
        val adSize = AdSize(width.toInt(), height.toInt())
        adView?.setAdSize(adSize)
        adView?.adUnitId = BANNER_UNIT_ID_GOOGLE
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
        bindAdListener(listener)
    }

    override fun loadFlowAd(
        activity: Activity,
        width: Float,
        height: Float,
        listener: AdSdkApi.BannerListener?,
    ) {
        // id is used by the MAX branch and the log line; the Google branches use
        // BANNER_UNIT_ID_GOOGLE.
        val id: String = NATIVE_UNIT_ID
        LogUtil.i("MaxAdHandleImpl loadFlowAd: adId=$id, width=$width, height=$height")
        when (flag) {
            1 -> { //google
                loadGoogleFlowAd(activity, BANNER_UNIT_ID_GOOGLE, width, height, listener)
            }
            2 -> { //max
                loadMaxFlowAd(activity, id, width, height, listener)
            }
            else -> {
                loadGoogleFlowAd(activity, BANNER_UNIT_ID_GOOGLE, width, height, listener)
            }
        }


    }

    override fun loadInterstitialAd(
        activity: Activity,
        listener: AdSdkApi.InterstitialListener?,
    ) {
        when (flag) {
            1 -> { //google
                loadInterstitialAdGoogle(activity, listener)
            }
            2 -> { //max
                loadInterstitialAdMax(activity, listener)
            }
            else -> {
                loadInterstitialAdGoogle(activity, listener)
            }
        }

    }

    override fun loadRewardVideoAd(
        activity: Activity,
        listener: AdSdkApi.RewardVideoListener?,
    ) {
        when (flag) {
            1 -> { //google
                loadRewardVideoAdGoogle(activity, listener)
            }
            2 -> { //max
                loadRewardVideoAdMax(activity, listener)
            }
            else -> {
                loadRewardVideoAdGoogle(activity, listener)
            }
        }

    }

    /**
     * With a null activity nothing is loaded and no listener callback fires.
     */
    override fun loadSmallBannerAd(
        activity: Activity?,
        width: Float,
        height: Float,
        listener: AdSdkApi.BannerListener?,
    ) {
        if (activity != null) {
            loadBannerAd(activity, width, height, listener)
        }
    }

    override fun loadSplashAd(
        activity: Activity, containerView: ViewGroup?, splashListener: AdSdkApi.SplashListener?,
    ) {
        // If consent allows requests, polls the AppLovin SDK every 1000 ms. With index starting at
        // 0, checks run at about 1 to 6 s, and the sixth, at index 5, gives up through
        // dismissSplashAd. If consent does not allow requests yet, the listener is parked instead.
        val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity)
        if (googleMobileAdsConsentManager.canRequestAds()) {
            index = 0
            // 每秒检查一次 SDK 是否初始化完成，最多重试数次
            lxHandler.postDelayed(object : Runnable {
                override fun run() {
                    // Cleared at each check so a dismissal from an earlier splash attempt does not
                    // silence this one.
                    splashADClosed = false
                    if (isInitSuccess(activity)) {
                        // The timeout is armed before the load starts, so 5500 ms after the SDK is
                        // found ready the splash ends unless the ad's display cancels it.
                        postDelayedHide(splashListener)
                        when (flag) {
                            1 -> { //google
                                loadGoogleSplashAd(activity, containerView, splashListener)
                            }
                            2 -> { //max
                                loadMaxSplashAd(activity, containerView, splashListener)
                            }
                            else -> {
                                // A flag other than 1 or 2 ends the splash at once, unlike the
                                // other formats, which fall back to Google.
                                dismissSplashAd(splashListener)
                            }
                        }
                        // Returning here skips index++ and reposts nothing, so polling stops after
                        // a successful check.
                        lxHandler.removeCallbacks(this)
                        return
                    } else {
                        if (index > 4) {
                            dismissSplashAd(splashListener)
                            lxHandler.removeCallbacks(this)
                        } else {
                            lxHandler.postDelayed(this, 1000)
                        }
                    }
                    index++
                }
            }, 1000)
        } else {
            // No timer or load is started here; the parked listener is dismissed later by
            // initAdSdk's consent callback.
            canRequestAdsStatus = -1
            mOnSplashAdListener = splashListener
        }
    }

    private var mOnSplashAdListener: AdSdkApi.SplashListener? = null
    override fun updateAdPersonalType(hasUserConsent: Boolean, context: Context) {
        // Only AppLovin's consent setting is updated; the Google path is not touched here.
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, context)
    }

    override fun getOtherParameters(): Int {
        return canRequestAdsStatus
    }

    /**
     * Must be called before any load method, since every dispatch reads flag; the parameter
     * shadows the field, hence this.
     */
    override fun additionalParameters(flag: Int) {
        this.flag = flag
    }

    /**
     * True once the current splash attempt has reported onDismiss; guards dismissSplashAd against
     * repeat calls.
     */
    private var splashADClosed: Boolean = false

    /**
     * Cancels any earlier timeout, then posts a fresh runnable that calls dismissSplashAd after
     * SPLASH_AD_TIME_OUT milliseconds.
     */
    fun postDelayedHide(splashListener: AdSdkApi.SplashListener?) {
        removeDelayedHide()
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            //超时后自动关闭开屏广告
            dismissSplashAd(splashListener)
        }
        handler?.postDelayed(
            runnable!!,
            SPLASH_AD_TIME_OUT.toLong()
        )
    }

    /**
     * Does nothing before the first postDelayedHide. The fields are not cleared afterwards, so
     * later calls remove the same runnable again.
     */
    fun removeDelayedHide() {
        if (handler != null && runnable != null) {
            handler?.removeCallbacks(runnable!!)
        }
    }

    /**
     * Opens the AppLovin mediation debugger only when the AppLovin SDK is initialized and
     * MaxAdSdkImpl.DEBUG is set.
     */
    fun showDebug(activity: Activity) {
        if (isInitSuccess(activity)) {
            if (MaxAdSdkImpl.DEBUG) {
                AppLovinSdk.getInstance(activity).showMediationDebugger()
            }
        }
    }

    companion object {
        private const val TAG = "MaxAdHandleImpl"

        //开屏广告的id
        private const val SPLASH_UNIT_ID = "YOUR_MAX_SPLASH_UNIT_ID" //开屏广告的id

        //激励广告的id
        private const val REWARD_UNIT_ID = "YOUR_MAX_REWARD_UNIT_ID" //激励广告的id

        //插屏广告广告的id
        private const val INTER_UNIT_ID = "YOUR_MAX_INTER_UNIT_ID" //插屏广告广告的id

        //横幅广告(小)广告
        private const val BANNER_UNIT_ID = "YOUR_MAX_BANNER_UNIT_ID" //横幅广告(小)广告

        //横幅中广告
        private const val MREC_UNIT_ID = "YOUR_MAX_MREC_UNIT_ID"

        //信息流广告
        private const val NATIVE_UNIT_ID = "YOUR_MAX_NATIVE_UNIT_ID" // Replace with your ad unit id
        /**
         * In milliseconds as passed to postDelayed, so 5500 means the splash ends 5.5 s after the
         * timer is armed.
         */
        private const val SPLASH_AD_TIME_OUT = 5500

        /**
         * google
         */
        private const val SPLASH_UNIT_ID4GOOGLE = "YOUR_ADMOB_SPLASH_UNIT_ID"
        private const val REWARD_UNIT_ID_GOOGLE = "YOUR_ADMOB_REWARD_UNIT_ID"
        private const val INTERSTITIAL_UNIT_ID_GOOGLE = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"
        private const val BANNER_UNIT_ID_GOOGLE = "YOUR_ADMOB_BANNER_UNIT_ID"
    }

    /**
     *  Google 插屏广告加载
     * @param activity 上下文
     * @param listener 回调
     */
    fun loadInterstitialAdGoogle(
        activity: Activity?, listener: AdSdkApi.InterstitialListener?,
    ) {
        val adRequest = AdRequest.Builder().build()
        // A null activity throws at the !!. The interstitial is shown as soon as it loads, and
        // onSuccess is reported when it is shown, whereas the MAX path reports it on load.
        // Dismissal reports onDismiss, and load or show failure reports onFail; each clears
        // mInterstitialAd.
        InterstitialAd.load(
            activity!!,
            INTERSTITIAL_UNIT_ID_GOOGLE,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                    listener?.onFail()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.i(TAG, "onAdLoaded")
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.")
                            mInterstitialAd = null
                            listener?.onDismiss()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.")
                            mInterstitialAd = null
                            listener?.onFail()
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.")
                            listener?.onSuccess()
                        }
                    })
                    mInterstitialAd?.show(
                        activity
                    )
                }
            })
    }

    /**
     *  Google 激励广告加载
     * @param activity 上下文
     * @param listener 广告监听
     */
    fun loadRewardVideoAdGoogle(
        activity: Activity?,
        listener: AdSdkApi.RewardVideoListener?,
    ) {

        val adRequest = AdRequest.Builder().build()

        // A null activity throws at the !!. The ad is shown as soon as it loads. onCompleted(true,
        // "") fires when it is shown, whereas the MAX path fires it on load. onSuccess fires only
        // through the earned-reward callback. Load and show failures report onCompleted(false)
        // with text prefixed "google:".
        RewardedAd.load(activity!!, REWARD_UNIT_ID_GOOGLE, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                mRewardedAd = null
                listener?.onCompleted(false,"google: ${adError.message}")
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                if (mRewardedAd != null) {
                    mRewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad was dismissed.")
                            // Cleared on dismissal so this finished ad is no longer held; a failed
                            // show leaves it set.
                            mRewardedAd = null
                            listener?.onDismiss()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.d(TAG, "Ad failed to show.")
                            listener?.onCompleted(false,"google: $adError")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad was shown.")
                            listener?.onCompleted(true,"")
                        }
                    })
                    mRewardedAd?.show(activity, OnUserEarnedRewardListener { rewardItem ->
                        Log.d(TAG, "The user earned the reward.")
                        listener?.onSuccess()
                    })

                } else {
                    Log.d(TAG, "The rewarded ad wasn't ready yet.")
                }

            }
        })
    }
}
