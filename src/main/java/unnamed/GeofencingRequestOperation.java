/*
 * Client task that registers geofences. It keeps the geofencing request and the PendingIntent to
 * fire. When the base task runs it against a connection, both go to the geofence client, with the
 * task itself as the result holder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingRequest;

final class GeofencingRequestOperation extends ClientTask {
    final GeofencingRequest request;
    final PendingIntent pendingIntent;
    GeofencingRequestOperation(GeofencingClientApi activity, GoogleApiClient client,
                               GeofencingRequest request, PendingIntent pendingIntent) {
        super(client);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.a_2.b connection) throws RemoteException {
        // The cast requires the connection passed in to be a GeofenceClient; any other type throws
        // ClassCastException.
        GeofenceClient connectionA = (GeofenceClient) connection;
        connectionA.addGeofences(request,pendingIntent,this);
    }
}
