/*
 * Location settings call: doExecute receives the client and asks it to check the stored
 * LocationSettingsRequest, passing this object as the target for the result. createFailedResult
 * wraps a failure status in a LocationSettingsResult with no settings states.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

final class LocationSettingsCall extends LocationApiMethod {
    final LocationSettingsRequest request;

    LocationSettingsCall(LocationSettingsApi api, GoogleApiClient client, LocationSettingsRequest request, String str) {
        super(client);
        this.request = request;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        // The client must be a LocationClientImpl, or the cast throws; the catch below then
        // rethrows that exception unchanged.
        try {
            ((LocationClientImpl) client).checkLocationSettings(this.request, this, null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw never runs; it only lets the catch
            // block end in a throw statement under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
