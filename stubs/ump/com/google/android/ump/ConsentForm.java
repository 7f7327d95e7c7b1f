/*
 * Stand-in for Google's User Messaging Platform (ad consent) SDK, which no registry here serves.
 * Written from GoogleMobileAdsConsentManager. No consent server and no form can be reached here:
 * an update finds that no form is required, and nothing is ever stored as consented by itself.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
