/*
 * Launcher screen. It shows a splash ad only when an ad handler exists and both the privacy and
 * splash flags are set. It then forwards to MainActivity, carrying over the intent data and extras
 * it was started with.
 */
package com.syronor.mood;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.CacheStore;

/**
 * The launcher screen. When the splash ad is on (the flag MainActivity stores from the server's
 * config) and the ad SDK runs (after the privacy agreement), it shows the ad handler's splash ad
 * and records when; then it opens MainActivity with the link and extras it was started with (a share or push link).
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Stored values read here are the privacy agreement, the splash flag and the last splash time.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty FrameLayout that the ad handler fills with the splash ad.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // Null when no ad handler is built, in which case the screen goes straight on.
        AdSdkApi adSdk = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        // Both flags default to false, so a fresh install skips the ad until the user agrees and
        // the flag is stored.
        if (adSdk != null && preferences.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false)
                && preferences.getBoolean("KEY_SPLASH_AD", false)) {
            // The time is stored before loading, so it records the attempt even if the ad fails.
            preferences.put("KEY_AD_SPLASH_TIME", System.currentTimeMillis());
            // toMain is the completion callback, so MainActivity opens once the ad flow ends.
            adSdk.loadSplashAd(this, container, this::toMain);
        } else {
            toMain();
        }
    }

    private void toMain() {
        // Guards against the callback arriving after the screen is closing, which would otherwise
        // start MainActivity a second time.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // Forwards the link this screen was started with, even when it is null.
        intent.setData(getIntent().getData());
        // Extras are copied only when present.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
