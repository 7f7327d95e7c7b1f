/*
 * Base API call for ServiceApis.API. When run, the override b casts the client to ServiceGmsClient
 * and passes its context and ServiceClient to the subclass's doExecute. A failure status is turned
 * into a FailedApiResult.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class TypedApiCallTask extends com.google.android.gms.common.api.internal.b {
    public TypedApiCallTask(GoogleApiClient googleApiClient) {
        super(ServiceApis.API, googleApiClient);
    }

    @Override
    protected final void b(com.google.android.gms.common.api.a_2.b apiClient) {
        try {
            // A client of any other type throws ClassCastException, which propagates to the
            // caller.
            ServiceGmsClient client = (ServiceGmsClient) apiClient;
            doExecute(client.getContext(), (ServiceClient) client.getService());
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException leave without being wrapped, so callers
            // see their original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final ApiResult createFailedResult(Status status) {
        return new FailedApiResult(status);
    }

    protected abstract void doExecute(Context context, ServiceClient serviceClient) throws RemoteException;

    @Override
    public final void setResult(Object result) {
        // The result is narrowed to ApiResult before being passed up, so any other result type
        // throws ClassCastException.
        super.setResult((ApiResult) result);
    }

    // Rethrows checked exceptions from doExecute without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
