/*
 * Supplies a new PoResult on every get call, pairing a RequestSource and an Executor pulled from
 * two injected providers in that order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements Supplier {
    private final Provider2 mcuProvider;
    private final Provider2 executorProvider;

    public ExecutorPairProvider(Provider2 mcuProvider,
            Provider2 executorProvider) {
        this.mcuProvider = mcuProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Either cast throws ClassCastException if its provider returns another type.
        RequestSource pp = (RequestSource) this.mcuProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new PoResult(pp, executor);
    }
}
