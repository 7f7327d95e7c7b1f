/*
 * Supplier whose get checks the shared ThreadPools.defaultExecutor through
 * Preconditions2.checkNotNullReturn and wraps it in a new StaticWrapper.
 */
package unnamed;

public final class StaticResultSupplier implements Supplier {
    private final Provider2 source;

    public StaticResultSupplier(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        return new StaticWrapper(dispatcher);
    }
}
