/*
 * Remote call that issues a U2F sign request. Given the service client and a task completion
 * source, it wraps the stored U2fApiClient and the completion source in a PendingIntentCallback.
 * It then calls sign on the connected remote service with the stored sign parameters.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.u2f.U2fApiClient;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignRequestOperation implements RemoteCall {
    public final U2fApiClient client;
    public final SignRequestParams signRequestParams;

    public SignRequestOperation(U2fApiClient client, SignRequestParams signRequestParams2) {
        this.client = client;
        this.signRequestParams = signRequestParams2;
    }

    @Override
    public final void accept(Object serviceClient, Object taskSource) throws RemoteException {
        U2fApiClient u2fApiClient = this.client;
        SignRequestParams signRequestParams2 = this.signRequestParams;
        // The untyped arguments are cast: taskSource must be a TaskCompletionSource and
        // serviceClient a U2fService whose service is a U2fRemoteService, otherwise a
        // ClassCastException is thrown.
        PendingIntentCallback pendingIntentCallback = new PendingIntentCallback(u2fApiClient, (TaskCompletionSource) taskSource);
        ((U2fRemoteService) ((U2fService) serviceClient).getService()).sign(pendingIntentCallback, signRequestParams2);
    }
}
