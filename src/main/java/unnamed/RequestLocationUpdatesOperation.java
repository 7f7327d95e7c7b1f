/*
 * Carries a location request, a listener and a looper into a LocationApiMethod. When executed
 * against a client, it registers the listener for updates. doExecute casts the client to
 * LocationClientImpl and wraps the listener in a ListenerHolder bound to the resolved looper,
 * tagged with the listener type's simple name. It also passes a StatusCallback tied to this
 * operation so the outcome reaches it.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesOperation extends LocationApiMethod {
    final LocationRequest locationRequest;
    final Looper looper;
    private final LocationUpdateListener listener;

    RequestLocationUpdatesOperation(FusedLocationApiImpl fused_location_provider_client, GoogleApiClient googleApiClient, LocationRequest locationRequest2, LocationUpdateListener locationListener, Looper looper2) {
        super(googleApiClient);
        this.locationRequest = locationRequest2;
        this.looper = looper2;
        this.listener = locationListener;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.a_2.b client) {
        // The listener holder wraps the caller's listener; the looper is resolved first, so a
        // null looper here is left to LooperUtil.
        try {
            ((LocationClientImpl) client).requestLocationUpdates(this.locationRequest, ListenerHolders.createListenerHolder(this.listener, LooperUtil.resolveLooper(this.looper), LocationUpdateListener.class.getSimpleName()), new StatusCallback(this));
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only marks the path as ending. The caught
            // Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never raises ClassCastException
        // and the Throwable is thrown as is.
        throw (T) thrown;
    }
}
