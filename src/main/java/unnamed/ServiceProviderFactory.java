/*
 * Each get() call builds a new DispatchedSource. It combines the handler from the source provider
 * with the shared default executor, after passing that executor through a non-null check.
 */
package unnamed;

public final class ServiceProviderFactory implements Supplier {

    private final Provider2 sourceProvider;
    private final Provider2 otherProvider;

    public ServiceProviderFactory(Provider2 sourceProvider, Provider2 otherProvider) {
        this.sourceProvider = sourceProvider;
        this.otherProvider = otherProvider;
    }

    @Override
    public final Object get() {
        SourceHandler sourceHandler = (SourceHandler) sourceProvider.get();
        Dispatcher executorService = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(executorService);
        return new DispatchedSource(sourceHandler, executorService);
    }
}
