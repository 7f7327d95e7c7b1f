/*
 * A location API call that, when run against a client, asks the LocationClientImpl to start
 * location updates for the stored request and listener.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;

final class LocationUpdateRequest extends LocationApiMethod {
    final LocationRequest locationRequest;
    private final LocationUpdateListener listener;

    /**
     * The api argument is not stored.
     */
    LocationUpdateRequest(FusedLocationApiImpl api, GoogleApiClient googleApiClient,
                          LocationRequest locationRequest, LocationUpdateListener listener) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.listener = listener;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        // The listener is wrapped in a holder bound to the looper from LooperProvider and tagged
        // with the listener class's simple name. StatusCallback receives this request object.
        try {
            ((LocationClientImpl) client).requestLocationUpdates(this.locationRequest,
                    ListenerHolders.createListenerHolder(this.listener,
                            LooperProvider.getLooper(), LocationUpdateListener.class.getSimpleName()),
                    new StatusCallback(this));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so checked exceptions escape doExecute without being
            // declared or wrapped. The throw keyword only satisfies the language's reachability
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
