/*
 * Stand-in for Google's User Messaging Platform (ad consent) SDK, which no registry here serves.
 * Written from GoogleMobileAdsConsentManager. No consent server and no form can be reached here:
 * an update finds that no form is required, and nothing is ever stored as consented by itself.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters(Builder builder) {
    }

    /**
     * Has no setConsentDebugSettings, unlike the SDK's builder.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
