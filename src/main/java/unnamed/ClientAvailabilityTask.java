/*
 * Runnable that, when run, reports the stored client object as an error to the listener it gets
 * from the host's request builder.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientAvailabilityTask implements Runnable {
    public final AdRequestHost host;
    public final zze client;
    public ClientAvailabilityTask(AdRequestHost host, zze client) {
        this.host = host;
        this.client = client;
    }

    @Override
    public final void run() {
        RequestBuilderBase2.getListener(this.host.requestBuilder).notifyError(this.client);
    }
}
