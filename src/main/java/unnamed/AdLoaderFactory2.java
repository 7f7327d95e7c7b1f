/*
 * Builds a new AdLoaderParams on every get() call. It combines the static
 * ThreadPools.defaultExecutor with values pulled from injected providers: a request, a signal
 * bundle, a config bundle and an Android Context. Three providers are cast to concrete supplier
 * types, so a provider of another type fails with ClassCastException inside get(), not in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class AdLoaderFactory2 implements Supplier {
    private final Provider2 schedulerProvider;
    private final Provider2 requestProvider;
    private final Provider2 signalProvider;
    private final Provider2 configProvider;
    private final Provider2 contextProvider;

    public AdLoaderFactory2(Provider2 schedulerProvider, Provider2 requestProvider, Provider2 signalProvider, Provider2 configProvider, Provider2 contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.requestProvider = requestProvider;
        this.signalProvider = signalProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override // Supplier
    public final Object get() {
        // The executor comes from a static field rather than a constructor argument. The result of
        // the precondition call is discarded, and the local is used as read.
        Dispatcher executors = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(executors);
        RequestComponent request = (RequestComponent) this.requestProvider.get();
        SignalBundle signals = ((SignalBundleSupplier) this.signalProvider).get();
        ConfigBundle config = ((ConfigBundleSupplier) this.configProvider).get();
        Context context = ((sb) this.contextProvider).zza();
        return new AdLoaderParams(executors, request, signals, config, context);
    }
}
