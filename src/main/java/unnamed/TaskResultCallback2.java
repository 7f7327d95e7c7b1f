/*
 * Bridges a ListResultCallback to a Task: a list result completes the TaskCompletionSource with
 * that list, and an error Status fails it with an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

final class TaskResultCallback2 extends ListResultCallback {
    final TaskCompletionSource completionSource;

    TaskResultCallback2(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // unnamed.ListResultCallback
    public final void onListResult(List list) {
        this.completionSource.setResult(list);
    }

    @Override // unnamed.ListResultCallback
    public final void onError(Status status) {
        // trySetException does nothing if the task has already finished, whereas setResult above
        // throws in that case.
        this.completionSource.trySetException(new ApiException(status));
    }
}
