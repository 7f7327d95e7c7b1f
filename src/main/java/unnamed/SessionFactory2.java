/*
 * Provider that builds a new AdSession from seven injected sources on every get call.
 */
package unnamed;

import com.google.android.gms.internal.ads.sb;

public final class SessionFactory2 implements InstanceFactory {
    private final InstanceProvider contextSource;
    private final InstanceProvider settingsProvider;
    private final InstanceProvider clockProvider;
    private final InstanceProvider networkSource;
    private final InstanceProvider userIdProvider;
    private final InstanceProvider tokenProvider;
    private final InstanceProvider configProvider;

    public SessionFactory2(InstanceProvider contextSource, InstanceProvider settingsProvider,
            InstanceProvider clockProvider, InstanceProvider networkSource, InstanceProvider userIdProvider,
            InstanceProvider tokenProvider, InstanceProvider configProvider) {
        this.contextSource = contextSource;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.networkSource = networkSource;
        this.userIdProvider = userIdProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Not every source is read through get: contextSource is cast to sb and read with zza, and
        // clockProvider and networkSource are cast to their module types and called directly. They
        // must be those concrete types or a ClassCastException follows. The other four are fetched
        // with get and cast to their parameter types.
        return new AdSession(((sb) contextSource).zza(), (AdLoaderParams) settingsProvider.get(),
                ((AdClockModule) clockProvider).provideClock(), ((AdNetworkModule) networkSource).provideNetworkInfo(),
                (String) userIdProvider.get(), (String) tokenProvider.get(), (AdConfig) configProvider.get());
    }
}
