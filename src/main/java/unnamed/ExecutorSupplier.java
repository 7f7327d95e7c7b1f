/*
 * Supplier that fetches an executor from its provider on each get call and returns whatever
 * ExecutorModule.provide builds from it. No result is cached here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Supplier {
    private final ExecutorModule factory;
    private final Provider2 executorSupplier;

    public ExecutorSupplier(ExecutorModule factory, Provider2 executorSupplier) {
        this.factory = factory;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorSupplier.get();
        return this.factory.provide(executor);
    }
}
