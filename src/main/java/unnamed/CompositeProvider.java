/*
 * Supplies a new AdLoader on each get call, built from the AdLoaderParams that paramsProvider
 * returns and the shared ThreadPools.defaultExecutor.
 */
package unnamed;

public final class CompositeProvider implements Supplier {
    private final Provider2 secondaryProvider;
    private final Provider2 paramsProvider;

    public CompositeProvider(Provider2 paramsProvider, Provider2 secondaryProvider) {
        this.paramsProvider = paramsProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        return zzb();
    }

    public final Object zzb() {
        // The provider's result is cast, so it must yield AdLoaderParams.
        AdLoaderParams params = (AdLoaderParams) this.paramsProvider.get();
        Preconditions2.checkNotNullReturn(ThreadPools.defaultExecutor);
        return new AdLoader(params, ThreadPools.defaultExecutor);
    }
}
