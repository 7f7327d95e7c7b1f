/*
 * Carries a RemoteHandler into a remote call. For each call it pairs the handler with the call's
 * TaskCompletionSource in a TaskResultCallback and submits that callback to the connected service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackConsumer implements RemoteCall {
    public final RemoteHandler handler;

    public TaskCallbackConsumer(RemoteHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        RemoteHandler handler = this.handler;
        // The client must be a RemoteClient and the task source a TaskCompletionSource, or these
        // casts throw ClassCastException.
        com.google.android.gms.common.internal.b connection = (RemoteClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        TaskResultCallback cb = new TaskResultCallback(handler, source);
        ((ServiceClient) connection.getService()).submit(cb);
    }

}
