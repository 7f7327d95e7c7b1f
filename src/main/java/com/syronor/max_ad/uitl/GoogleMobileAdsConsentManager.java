package com.syronor.max_ad.uitl;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Manages the acquisition of consent using Google UMP SDK. */
public final class GoogleMobileAdsConsentManager {

  /** Interface definition for a callback to be invoked when consent gathering is complete. */
  public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete(FormError error);
  }

  /**
   * Lazily created and not synchronized; calls to getInstance are expected from the main thread.
   */
  private static GoogleMobileAdsConsentManager instance;
  private final ConsentInformation consentInformation;

  /**
   * Keeps only the ConsentInformation, which the UMP SDK obtains from the given context.
   */
  private GoogleMobileAdsConsentManager(Context context) {
    consentInformation = UserMessagingPlatform.getConsentInformation(context);
  }

  /** Gets a singleton instance of GoogleMobileAdsConsentManager. */
  public static GoogleMobileAdsConsentManager getInstance(Context context) {
    // The context passed on the first call is the one used; later contexts are ignored.
    if (instance == null) {
      instance = new GoogleMobileAdsConsentManager(context);
    }

    return instance;
  }

  /** Returns true if the device can request ads. */
  public boolean canRequestAds() {
    return consentInformation.canRequestAds();
  }

  /**
   * Helper method to call the UMP SDK methods to request consent information and load/show a
   * consent form if necessary.
   */
  public void gatherConsent(
      Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    // Debug settings are built but not applied to the request.
    ConsentDebugSettings debugSettings =
        new ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("76E70E0CC4485FD9FF8E415806E21C06")
            .build();

    // Built with no debug settings and no extra options, so the request uses the device's real
    // geography.
    ConsentRequestParameters params =
        new ConsentRequestParameters.Builder()
            .build();

    // The listener is called exactly once: with the form error, or null, after the form step, or
    // with the update error when the info request fails.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        () ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                loadAndShowError -> {
                  // Consent has been gathered.
                  onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError);
                }),
        requestConsentError ->
            onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError));
  }

  /** Helper method to call the UMP SDK method to check if privacy options are required. */
  public boolean isPrivacyOptionsRequired() {
    // Only meaningful after requestConsentInfoUpdate has completed; before that the status is not
    // REQUIRED.
    return consentInformation.getPrivacyOptionsRequirementStatus()
        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  /** Helper method to call the UMP SDK method to reset the consent state. */
  public void reset() {
    // Clears stored consent, so the next gatherConsent asks again where consent is required.
    consentInformation.reset();
  }

  /** Helper method to call the UMP SDK method to show the privacy options form. */
  public void showPrivacyOptionsForm(
      Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
  }

  public ConsentInformation getConsentInformation() {
    return consentInformation;
  }
}
