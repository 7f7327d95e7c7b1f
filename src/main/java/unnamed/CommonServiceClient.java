/*
 * Connects to the Play services common service through GmsClient, which binds using the start
 * action and turns the returned binder into an interface with createServiceInterface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CommonServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public CommonServiceClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedCallback) {
        super(context, looper, 39, settings, callbacks, failedCallback);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. The descriptor lookup returns a same-process implementation
        // when one exists; otherwise the binder is wrapped in a new proxy.
        CommonServiceProxy commonService = null;
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            commonService = iInterface instanceof CommonServiceProxy ? (CommonServiceProxy) iInterface : new CommonServiceProxy(binder);
        }
        return commonService;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // This descriptor must match the one passed to queryLocalInterface.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }
}
