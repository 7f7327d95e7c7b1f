/*
 * Completes taskSource when a status and pending intent arrive through onResult, either with a
 * PendingIntentResult wrapping the intent or with an API exception, as
 * TaskResults.setResultOrApiException decides from the status.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.u2f.U2fApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCallback extends PendingIntentCallbackBase {
    final TaskCompletionSource taskSource;

    PendingIntentCallback(U2fApiClient client, TaskCompletionSource taskCompletionSource) {
        taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent)
            throws RemoteException {
        TaskResults.setResultOrApiException(status, new PendingIntentResult(pendingIntent), taskSource);
    }

}
