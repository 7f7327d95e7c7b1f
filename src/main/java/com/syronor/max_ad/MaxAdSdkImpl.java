/*
 * Reads the AppLovin SDK key from the app's manifest meta-data and starts the MAX SDK with MAX as
 * the mediation provider. A missing key stops initialization, so no ads load.
 */
package com.syronor.max_ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.syronor.max_ad.uitl.LogUtil;

/**
 * Starts the AppLovin MAX SDK with the key the manifest carries (meta-data applovin.sdk.key).
 * DEBUG switches the handler to the public test ad units.
 */
public class MaxAdSdkImpl {
    /**
     * A compile-time constant, so code that checks it is fixed at build time.
     */
    public static final boolean DEBUG = false;

    public static void initSdk(Context context) {
        String sdkKey = null;
        try {
            // GET_META_DATA is required, otherwise metaData comes back null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            sdkKey = metaData == null ? null : metaData.getString("applovin.sdk.key");
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup of the app's own package is not expected to fail. If it does, the key
            // stays null and the next check returns.
            LogUtil.INSTANCE.e("initSdk " + e.getMessage());
        }
        // Without a key the SDK cannot start, and ads stay off.
        if (sdkKey == null || sdkKey.isEmpty()) {
            LogUtil.INSTANCE.e("initSdk: no applovin.sdk.key");
            return;
        }
        AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();
        // Initialization is asynchronous. The completion callback only logs, so ad loading must
        // not assume the SDK is ready when this returns.
        AppLovinSdk.getInstance(context).initialize(configuration,
                sdkConfiguration -> LogUtil.INSTANCE.i("initSdk done"));
    }
}
