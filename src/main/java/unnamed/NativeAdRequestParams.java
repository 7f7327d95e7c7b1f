/*
 * Parameters for a native ad request. They add audio state (muted flag and volume), extras, a
 * mediation flag and native ad options to the inherited targeting accessors.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface NativeAdRequestParams extends AdTargetingParams {

    boolean isAdMuted();

    float getAdVolume();

    @Override
    boolean isTesting();

    @Override
    @NonNull
    Location getLocation();

    @Override
    @NonNull
    Set getKeywords();

    @Deprecated
    @Override
    @NonNull
    Date getBirthday();

    @Deprecated
    @Override
    int getGender();

    @Override
    int taggedForChildDirectedTreatment();

    @NonNull
    Map getExtras();

    boolean isMediationAllowed();

    @Deprecated
    @Override
    boolean isDesignedForFamilies();

    /**
     * Separate from the option getters; it reports only whether a unified native ad is requested.
     */
    boolean isUnifiedNativeAdRequested();

    @Deprecated
    @NonNull
    NativeAdOptions getNativeAdOptions();

    @NonNull
    NativeAdRequestOptions getNativeAdRequestOptions();
}
