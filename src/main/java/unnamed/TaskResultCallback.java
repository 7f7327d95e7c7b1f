/*
 * Receives a Status from a binder call and completes the stored TaskCompletionSource through
 * TaskResultHelper.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api_phone.zzab;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskResultCallback extends StatusCallbackStub {
    final TaskCompletionSource taskSource;

    TaskResultCallback(zzab client, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status) {
        TaskResultHelper.setResultOrApiException(status, this.taskSource);
    }
}
