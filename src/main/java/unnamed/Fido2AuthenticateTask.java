/*
 * Remote call that starts a FIDO2 authentication with the stored request options. When run, it
 * wraps the client and the caller's TaskCompletionSource in a Fido2ResultCallback. It then calls
 * authenticate on the connected Fido2Client's service, and the callback gets whatever the service
 * returns.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2AuthenticateTask implements RemoteCall {
    public final Fido2PrivilegedApiClient client;
    public final BrowserPublicKeyCredentialRequestOptions requestOptions;

    public Fido2AuthenticateTask(Fido2PrivilegedApiClient client, BrowserPublicKeyCredentialRequestOptions requestOptions) {
        this.client = client;
        this.requestOptions = requestOptions;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        Fido2PrivilegedApiClient fido2PrivilegedApiClient = client;
        BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions = requestOptions;
        // obj2 must be a TaskCompletionSource and obj a Fido2Client, or a cast throws
        // ClassCastException.
        Fido2ResultCallback fido2ResultCallback = new Fido2ResultCallback(fido2PrivilegedApiClient, (TaskCompletionSource) obj2);
        ((Fido2Service) ((Fido2Client) obj).getService()).authenticate(fido2ResultCallback, browserPublicKeyCredentialRequestOptions);
    }
}
