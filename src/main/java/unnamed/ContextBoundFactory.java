/*
 * Supplies a new ContextBoundService on each get call, pairing the shared
 * ThreadPools.defaultExecutor with a Context read from the context provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class ContextBoundFactory implements Supplier {
    private final Provider2 dispatcherProvider;
    private final Provider2 contextProvider;

    public ContextBoundFactory(Provider2 provider2, Provider2 provider22) {
        this.dispatcherProvider = provider2;
        this.contextProvider = provider22;
    }

    @Override
    public final ContextBoundService get() {
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        // The context provider must be an sb instance; any other Provider2 throws
        // ClassCastException here.
        Context context = ((sb) this.contextProvider).zza();
        return new ContextBoundService(dispatcher, context);
    }
}
