/*
 * Supplies a new PoResult pairing an AbstractApiRequester from the client provider with
 * ThreadPools.defaultExecutor, checked non-null.
 */
package unnamed;

public final class TaskPairProvider implements Supplier {
    private final Provider2 clientProvider;
    private final Provider2 innerContextProvider;

    public TaskPairProvider(Provider2 clientProvider,
            Provider2 innerContextProvider) {
        this.clientProvider = clientProvider;
        this.innerContextProvider = innerContextProvider;
    }
    @Override
    public final Object get() {
        // A client provider returning anything other than an AbstractApiRequester makes this cast
        // throw ClassCastException.
        AbstractApiRequester apiRequester = (AbstractApiRequester) this.clientProvider.get();
        ResultTransformer2 poFetcherProvider = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(poFetcherProvider);
        return new PoResult(apiRequester, poFetcherProvider);
    }
}
