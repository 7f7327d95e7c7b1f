/*
 * Supplies ThreadPools.syncExecutor, checked non-null, on each get; create delegates to
 * FixedValueProviderHolder.instance().
 */
package unnamed;

public final class FixedValueProvider implements Supplier {

    public static FixedValueProvider create() {
        return FixedValueProviderHolder.instance();
    }

    @Override
    public final Object get() {
        ResultTransformer2 poFetcherProvider = ThreadPools.syncExecutor;
        Preconditions2.checkNotNullReturn(poFetcherProvider);
        return poFetcherProvider;
    }
}
