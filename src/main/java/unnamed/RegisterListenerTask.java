/*
 * When the API task runs, registers the stored location callback with the location client through
 * a listener key and a status callback built around this task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;

final class RegisterListenerTask extends LocationApiTask {
    final LocationCallback callback;

    RegisterListenerTask(LocationClientImpl owner, GoogleApiClient apiClient, LocationCallback listener) {
        super(apiClient);
        callback = listener;
    }

    @Override
    protected final void doExecute(Api.AnyClient api) throws RemoteException {
        LocationClientApi clientApi = (LocationClientApi) api;
        String simpleName = LocationCallback.class.getSimpleName();
        // The key pairs the callback object with the LocationCallback class name, so the same
        // callback object maps to the same registration key.
        clientApi.registerListener(ListenerHolders.createListenerKey(callback, simpleName), new StatusCallback(this));
    }
}
