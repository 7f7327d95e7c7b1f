/*
 * Receives a FIDO2 call's status and pending intent and passes both, along with the stored
 * TaskCompletionSource, to TaskResultHelper.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class Fido2ResultCallback3 extends Fido2PendingIntentCallback {
    /**
     * This is the task source that the caller's Task is built on, kept so the callback can
     * complete it later.
     */
    final TaskCompletionSource completionSource;

    Fido2ResultCallback3(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent fido2PendingIntent) throws RemoteException {
        // Completing the caller's task is left entirely to TaskResultHelper, which receives the
        // status, the pending intent and this source.
        TaskResultHelper.setResultOrApiException(status, fido2PendingIntent, this.completionSource);
    }
}
