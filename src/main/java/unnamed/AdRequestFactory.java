/*
 * Builds a new SchedulerConfig on each get() call from the shared DispatcherModule dispatcher and
 * three of the injected providers, each cast to a concrete type.
 */
package unnamed;

import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.wb;

public final class AdRequestFactory implements Supplier {
    private final Provider2 scopeProvider;
    private final Provider2 contextProvider;
    private final Provider2 versionInfoProvider;
    private final Provider2 tokenProvider;

    public AdRequestFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
        this.scopeProvider = provider2;
        this.contextProvider = provider3;
        this.versionInfoProvider = provider4;
        this.tokenProvider = provider5;
    }

    @Override
    public final SchedulerConfig get() {
        Dispatcher dispatcher = DispatcherModule.dispatcher;
        Preconditions2.checkNotNullReturn(dispatcher);
        // Each provider is cast only here, so a provider of a different type fails with
        // ClassCastException on every get() call rather than at construction.
        return new SchedulerConfig(dispatcher,
                ((sb)this.contextProvider).zza(),
                ((wb)this.versionInfoProvider).zza(),
                ((AdTokenFactory)this.tokenProvider).get());
    }
}
