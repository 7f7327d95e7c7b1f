/*
 * Checks whether Google Play services meet a feature's minimum APK version and caches each result
 * in a sparse array keyed by that version. getErrorCode returns 0 at once for features that don't
 * need Play services. Otherwise it tries the cache, then reuses a success already recorded for a
 * higher version, and only then asks the availability object. Every result it computes is stored,
 * and clear empties the cache so that later calls query again.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ApiAvailabilityCache {
    /**
     * Maps a minimum APK version to its last result; a lookup with no entry yields -1.
     */
    private final SparseIntArray cache;
    private com.google.android.gms.common.b availability;

    public ApiAvailabilityCache() {
        this(com.google.android.gms.common.a_2.getInstance());
    }

    public ApiAvailabilityCache(@NonNull com.google.android.gms.common.b availability) {
        this.cache = new SparseIntArray();
        NullChecks.checkNotNull(availability);
        this.availability = availability;
    }

    public final int getCachedResult(Context context, int minApkVersion) {
        return this.cache.get(minApkVersion, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int getErrorCode(@NonNull Context context, @NonNull com.google.android.gms.common.api.a_2.f feature) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(feature);

        if (!feature.requiresGooglePlayServices()) {
            return 0;
        }

        int minApkVersion = feature.getMinApkVersion();
        // getCachedResult ignores the context and only reads the cache.
        int cacheResult = this.getCachedResult(context, minApkVersion);
        if (cacheResult == -1) {
            // A newer version already known to be available means this one is too.
            int found = 0;
            int index = 0;
            while (true) {
                if (index >= this.cache.size()) {
                    found = -1;
                    break;
                }
                int keyAt = this.cache.keyAt(index);
                // Example: with the cache holding {200:0}, a request for 150 leaves found at 0 and
                // stores 150→0 without a query, while {100:0} does not help 150 because the key
                // must be greater.
                if (keyAt > minApkVersion && this.cache.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // Error codes are cached too, so a version that failed is not queried again until
            // clear is called.
            cacheResult = found == -1 ? this.availability.isGooglePlayServicesAvailable(context, minApkVersion) : found;
            this.cache.put(minApkVersion, cacheResult);
            return cacheResult;
        } else {
            return cacheResult;
        }
    }

    public final void clear() {
        this.cache.clear();
    }
}
