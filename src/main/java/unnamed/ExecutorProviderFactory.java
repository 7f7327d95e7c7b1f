/*
 * Supplier that, on each get, fetches a SessionComponent and an Executor from its two providers
 * and pairs them in a new BoundExecutorTask; a provider yielding another type makes the cast
 * throw.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Supplier {

    private final Provider2 sessionProvider;

    private final Provider2 executorProvider;

    public ExecutorProviderFactory(Provider2 sessionProvider, Provider2 executorProvider) {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SessionComponent session = (SessionComponent) sessionProvider.get();
        Executor executor = (Executor) executorProvider.get();

        return new BoundExecutorTask(session, executor);
    }
}
