/*
 * Static factory that returns a new DeletionRequest.Builder from the Android measurement API on
 * each call.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequests {
    public DeletionRequests() {
    }

    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
