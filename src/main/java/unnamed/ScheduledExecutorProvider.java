/*
 * Builds a new ContextScheduler on each get from a Context and a ScheduledExecutorService drawn
 * from two providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements Supplier {
    private final Provider2 asecProvider;
    private final Provider2 peerExecutorProvider;

    public ScheduledExecutorProvider(Provider2 asecProvider,
            Provider2 peerExecutorProvider) {
        this.asecProvider = asecProvider;
        this.peerExecutorProvider = peerExecutorProvider;
    }

    @Override
    public final ContextScheduler get() {
        // The first provider is cast to sb and read through zza rather than get, so any other
        // provider type throws ClassCastException.
        Context context = ((sb) this.asecProvider).zza();
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.peerExecutorProvider.get();
        return new ContextScheduler(context, executorService);
    }
}
