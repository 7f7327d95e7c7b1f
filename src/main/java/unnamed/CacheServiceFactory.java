/*
 * Supplies a new CacheService on each get() call, built from eight injected providers in the order
 * the constructor takes them. Seven providers are read with get() and cast to the parameter type.
 * The session provider is handled differently, as noted below, so the services it produces never
 * share a session object through this factory.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheServiceFactory implements Supplier {
    private final Provider2 sessionProvider;
    private final Provider2 executorProvider;
    private final Provider2 loggerProvider;
    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 clockProvider;
    private final Provider2 storageProvider;
    private final Provider2 configProvider;

    public CacheServiceFactory(Provider2 sessionProvider, Provider2 executorProvider, Provider2 loggerProvider, Provider2 contextProvider, Provider2 settingsProvider, Provider2 clockProvider, Provider2 storageProvider, Provider2 configProvider) {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The session provider must be an AdRequestHolderFactory, and its create() result is
        // passed instead of a get() value; any provider of another type fails with
        // ClassCastException here.
        return new CacheService(((AdRequestHolderFactory)this.sessionProvider).create(),
                (Executor)this.executorProvider.get(),
                (AdLogger)this.loggerProvider.get(),
                (Context)this.contextProvider.get(),
                (AdSettings)this.settingsProvider.get(),
                (ClickUrlCallback)this.clockProvider.get(),
                (SchemaHelper)this.storageProvider.get(),
                (AdConfig)this.configProvider.get());
    }
}
