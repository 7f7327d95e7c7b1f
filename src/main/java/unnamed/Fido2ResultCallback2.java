/*
 * Links a FIDO2 callback to a Task. When a Status and a PendingIntent arrive, the intent is
 * wrapped in PendingIntentResult and TaskResults.setResultOrApiException completes the stored
 * TaskCompletionSource with that result or with an API error, depending on the Status.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class Fido2ResultCallback2 extends Fido2CallbackStub {
    final TaskCompletionSource taskSource;

    Fido2ResultCallback2(Fido2ApiClient fido2ApiClient, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onIntentResult(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskResults.setResultOrApiException(status, new PendingIntentResult(pendingIntent), this.taskSource);
    }
}
