/*
 * Runs a module-install feature request against a connected client and completes a task when the
 * service responds.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestAccepter2 implements RemoteCall {
    public final zay service;
    public final ApiFeatureRequest request;

    public FeatureRequestAccepter2(zay service, ApiFeatureRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        // Both casts throw ClassCastException if the caller passes another client or callback
        // type.
        com.google.android.gms.common.internal.BaseGmsClient clientTyped = (com.google.android.gms.common.moduleinstall.internal.c) client;
        TaskCompletionSource callbackTyped = (TaskCompletionSource) callback;

        // The wrapper ties the task completion source to the service so the remote reply can
        // complete the caller's task; zag then sends it with the request and a null third
        // argument.
        ModuleInstallTaskCallback taskCompletionSourceCallback = new ModuleInstallTaskCallback(this.service, callbackTyped);
        ((com.google.android.gms.common.moduleinstall.internal.a_2) clientTyped.getService()).zag(taskCompletionSourceCallback, request, null);
    }
}
