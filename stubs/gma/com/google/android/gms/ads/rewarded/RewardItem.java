/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, public API of 20-22), which no registry
 * here serves. Written from the app's callers; no network: loads are answered on the main looper.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
