/*
 * Contract for an ad SDK wrapper. A caller initialises it with a Context, then asks for reward
 * video, interstitial, splash, banner, small banner or flow ads on behalf of an Activity. Each
 * result comes back through the matching nested listener interface. Other members tear ads down,
 * exchange integer parameters and set a personalisation flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface AdSdkApi {
    public interface InterstitialListener {
        void onSuccess();

        void onFail();

        void onDismiss();
    }

    public interface RewardVideoListener {
        void onSuccess();

        void onDismiss();

        /**
         * Reports how a reward video ended, as a success flag plus a message; this is a separate
         * call from onSuccess and onDismiss.
         */
        void onCompleted(boolean success, String message);
    }

    public interface SplashListener {
        void onDismiss();
    }

    public interface BannerListener {
        void onCompleted(View view);

        void onDismiss();

    }

    void initAdSdk(Context context);

    void loadRewardVideoAd(Activity activity, RewardVideoListener rewardVideoListener);

    void loadInterstitialAd(Activity activity, InterstitialListener interstitialListener);

    /**
     * Splash ads are the only kind that take a container ViewGroup from the caller; the others
     * hand results back through their listeners.
     */
    void loadSplashAd(Activity activity, ViewGroup container, SplashListener splashListener);


    /**
     * The three sized loaders share one signature: the caller's window width and height as floats,
     * with the outcome delivered to a BannerListener.
     */
    void loadBannerAd(Activity activity, float windowWidth, float windowHeight, BannerListener bannerListener);

    void loadSmallBannerAd(Activity activity, float windowWidth, float windowHeight, BannerListener bannerListener);

    void loadFlowAd(Activity activity, float windowWidth, float windowHeight, BannerListener bannerListener);

    void destroyAd();

    int getOtherParameters();

    void additionalParameters(int code);

    void updateAdPersonalType(boolean flag, Context context);
}
