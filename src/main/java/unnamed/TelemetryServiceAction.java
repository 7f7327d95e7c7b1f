package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that logs the stored TelemetryData through the client's telemetry service, then
 * completes the task with a null result. The task is completed only after logging returns, so a
 * RemoteException from logTelemetry leaves it unset here.
 */
public final class TelemetryServiceAction implements RemoteCall {
    public final TelemetryData telemetry;

    public TelemetryServiceAction(TelemetryData telemetryData) {
        this.telemetry = telemetryData;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        com.google.android.gms.common.internal.b gmsClient = (TelemetryClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        int resultCode = TelemetryLoggingClient.resultCode;
        ((TelemetryService) gmsClient.getService()).logTelemetry(this.telemetry);
        source.setResult(null);
    }
}
