/*
 * A Supplier that builds a new ContextualLoader on each get() call from a context, loader params
 * and the shared default dispatcher.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class ContextualProviderFactory implements Supplier {
    private final Provider2 contextProvider;
    private final Provider2 dbProvider;
    private final Provider2 executorProvider;

    public ContextualProviderFactory(Provider2 contextProvider,
                                     Provider2 dbProvider, Provider2 executorProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be an sb instance. Any other Provider2 makes this cast throw
        // ClassCastException.
        Context context = ((sb) this.contextProvider).zza();
        // get2() must return AdLoaderParams, otherwise the cast fails before the loader is built.
        AdLoaderParams adLoaderParams = (AdLoaderParams) this.dbProvider.get2();
        Dispatcher executor = DispatcherHolder.DEFAULT;

        Preconditions2.checkNotNullReturn(executor);
        return new ContextualLoader(context, adLoaderParams, executor);
    }
}
