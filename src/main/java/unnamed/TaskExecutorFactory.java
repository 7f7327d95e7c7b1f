/*
 * Factory that builds a new TaskExecutor on each get, first taking an executor, data store,
 * storage backend and key generator from its four ga2 providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements we0 {

    private final ga2 executorProvider;
    private final ga2 dataProvider;
    private final ga2 sbProvider;
    private final ga2 kgProvider;


    public TaskExecutorFactory(
            ga2 executorProvider,
            ga2 dataProvider,
            ga2 sbProvider,
            ga2 kgProvider
    ) {

        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
        this.sbProvider = sbProvider;
        this.kgProvider = kgProvider;
    }

    /**
     * Static form of the constructor that takes the providers in the same order.
     */
    public static TaskExecutorFactory create(
            ga2 executorProvider,
            ga2 dataProvider,
            ga2 sbProvider,
            ga2 kgProvider
    ) {

        return new TaskExecutorFactory(executorProvider, dataProvider, sbProvider, kgProvider);
    }

    /**
     * Builds straight from ready values, for callers that already hold them and have no providers.
     */
    public static TaskExecutor newInstance(
            Executor executor,
            DataStore dataStore,
            StorageBackend sb,
            KeyGenerator kg
    ) {

        return new TaskExecutor(executor, dataStore, sb, kg);
    }


    @Override
    public TaskExecutor get() {
        // Providers are called in the order executor, data, storage backend, key generator, and
        // each result is cast to its parameter type, so a provider giving the wrong type fails
        // here with ClassCastException.
        return newInstance(
                (Executor) executorProvider.get(),
                (DataStore) dataProvider.get(),
                (StorageBackend) sbProvider.get(),
                (KeyGenerator) kgProvider.get()
        );
    }
}
