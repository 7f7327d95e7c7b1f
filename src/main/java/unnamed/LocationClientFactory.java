/*
 * Factory that builds the location client for each connection request, passing the context,
 * looper, callbacks and client configuration through under the fixed name "locationServices".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

final class LocationClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, GoogleApiClient.a_2 connectionCallbacks, GoogleApiClient.b failedListener) {
        // Rejects options of any other type
        com.google.android.gms.common.api.a_2.d.b apiOptions = (com.google.android.gms.common.api.a_2.d.b) options;
        // Each call returns a new client, and nothing is cached between calls.
        return new LocationClientImpl(context, looper, connectionCallbacks, failedListener, "locationServices", clientConfig);
    }
}
