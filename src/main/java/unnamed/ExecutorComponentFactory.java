/*
 * Builds a new ExecutorComponent on each get, pulling a context, a dependency and an executor from
 * the three providers at that moment. Each value is cast, so a provider that yields the wrong type
 * fails with ClassCastException inside get.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements Supplier {
    private final Provider2 contextProvider;
    private final Provider2 dependencyProvider;
    private final Provider2 executorProvider;

    public ExecutorComponentFactory(Provider2 context, Provider2 mainDependencyProvider, Provider2 executorProvider) {
        this.contextProvider = context;
        this.dependencyProvider = mainDependencyProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorComponent((Context) this.contextProvider.get(), (Dependency) this.dependencyProvider.get(), (Executor) this.executorProvider.get());
    }
}
