/*
 * Supplier that, on each get, builds a new ResultSnapshot around the shared default executor from
 * ThreadPools after checking that the executor is not null.
 */
package unnamed;

public final class ResultAdapterB implements Supplier {
    private final Provider2 provider;

    public ResultAdapterB(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        return new ResultSnapshot(dispatcher);
    }
}
