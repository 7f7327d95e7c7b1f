/*
 * Supplies logging-only listener bases for every AppLovin MAX and Google ad callback, plus the
 * view binder for the custom native ad layouts. The ad handler subclasses these and overrides only
 * the events it reacts to. Events it does not override are logged here and otherwise ignored.
 * Info-level logs cover normal events, error-level logs cover failures.
 */
package com.syronor.max_ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.syronor.max_ad.uitl.LogUtil;

/**
 * Listener bases of the ad handler: every callback of the AppLovin MAX and Google ad listeners
 * logs and does nothing else, so MaxAdHandleImpl overrides only the events it acts on. Also builds
 * the native ad view of the two custom layouts.
 */
public class AdImpl {

    /**
     * The native ad layout: the tall (vertical) one or the row one, with the ids of its parts.
     */
    public static MaxNativeAdViewBinder createNativeAdView(boolean isTall) {
        // Both layouts must contain every id below, because one binder is used for either layout.
        // A missing view makes MAX skip that asset.
        return new MaxNativeAdViewBinder.Builder(isTall ? R.layout.native_custom_ad_view_vertical : R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
    }

    /**
     * Base for full-screen ad listeners. The name passed in starts every log line, so logs show
     * which ad type fired.
     */
    public static class MaxAdListenerImpl implements MaxAdListener {
        /**
         * Text prepended to each log message, for example "loadRewardVideoAd".
         */
        private final String name;

        public MaxAdListenerImpl(String name) {
            this.name = name;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            LogUtil.INSTANCE.i(name + " onAdLoaded");
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            LogUtil.INSTANCE.i(name + " onAdDisplayed");
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            LogUtil.INSTANCE.i(name + " onAdHidden");
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            LogUtil.INSTANCE.i(name + " onAdClicked");
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Only the error message is logged, so the failed ad unit id does not appear in the
            // log.
            LogUtil.INSTANCE.e(name + " onAdLoadFailed " + error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            // Logs display failures at error level. No retry happens here.
            LogUtil.INSTANCE.e(name + " onAdDisplayFailed " + error.getMessage());
        }
    }

    /**
     * Banner listener. It adds the expand and collapse events and fixes the log prefix to
     * "loadBannerAd".
     */
    public static class MaxAdViewAdListenerImpl extends MaxAdListenerImpl implements MaxAdViewAdListener {

        public MaxAdViewAdListenerImpl() {
            super("loadBannerAd");
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            // Expand and collapse are logged under the same prefix as the inherited events.
            LogUtil.INSTANCE.i("loadBannerAd onAdExpanded");
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            LogUtil.INSTANCE.i("loadBannerAd onAdCollapsed");
        }
    }

    /**
     * Rewarded-video listener. Its prefix is fixed to "loadRewardVideoAd".
     */
    public static class MaxRewardedAdListenerImpl extends MaxAdListenerImpl implements MaxRewardedAdListener {

        public MaxRewardedAdListenerImpl() {
            super("loadRewardVideoAd");
        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            // The reward is only logged. Granting it is left to a subclass.
            LogUtil.INSTANCE.i("loadRewardVideoAd onUserRewarded");
        }
    }

    /**
     * MaxNativeAdListener is a class, not an interface, so this extends it and cannot also take
     * the name-based base.
     */
    public static class MaxNativeAdListenerImpl extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
            // The loaded view is not attached here. A subclass has to place it.
            LogUtil.INSTANCE.i("loadNativeAd onNativeAdLoaded");
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            // Logs native load failures at error level.
            LogUtil.INSTANCE.e("loadNativeAd onNativeAdLoadFailed " + error.getMessage());
        }
    }

    /**
     * Listener for Google Mobile Ads, with loading, failure and closing logged under the "google"
     * prefix.
     */
    public static class GoogleAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
            LogUtil.INSTANCE.i("google onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Only the message is logged, not the error code.
            LogUtil.INSTANCE.e("google onAdFailedToLoad " + adError.getMessage());
        }

        @Override
        public void onAdClosed() {
            // Logs the close event only.
            LogUtil.INSTANCE.i("google onAdClosed");
        }
    }
}
