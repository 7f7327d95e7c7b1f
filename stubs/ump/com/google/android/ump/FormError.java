/*
 * Stand-in for Google's User Messaging Platform (ad consent) SDK, which no registry here serves.
 * Written from GoogleMobileAdsConsentManager. No consent server and no form can be reached here:
 * an update finds that no form is required, and nothing is ever stored as consented by itself.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    public interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
