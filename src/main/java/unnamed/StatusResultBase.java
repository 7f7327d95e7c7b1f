/*
 * API call base whose failed result is the given Status itself, returned unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class StatusResultBase extends ApiCallBase {
    public StatusResultBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }
}
