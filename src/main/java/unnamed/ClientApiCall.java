/*
 * Base for API calls that run against a connected remote service client; subclasses put their work
 * in executeWithService, which receives the client's context and service interface. The overridden
 * callback casts the client, runs that work and rethrows anything thrown without wrapping it. A
 * failure status becomes a StatusResult.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class ClientApiCall extends com.google.android.gms.common.api.internal.b {
    public ClientApiCall(GoogleApiClient googleApiClient) {
        super(ClientApis.API, googleApiClient);
    }

    protected abstract void executeWithService(Context context, ServiceClient serviceClient) throws RemoteException;

    @Override // com.google.android.gms.common.api.internal.b
    protected final void b(com.google.android.gms.common.api.a_2.b client) {
        try {
            RemoteApiClient apiClient = (RemoteApiClient) client;
            executeWithService(apiClient.getContext(), (ServiceClient) apiClient.getService());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // com.google.android.gms.common.api.internal.b
    protected final ApiResult createFailedResult(Status status) {
        return new StatusResult(status);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((ApiResult) obj);
    }

    // Rethrows any exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
