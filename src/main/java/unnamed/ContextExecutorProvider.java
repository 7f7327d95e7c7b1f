/*
 * Supplier that builds a new AdapterLoader on every get call from the current values of three
 * injected providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorProvider implements Supplier {
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;
    private final Provider2 configProvider;

    /**
     * The second argument supplies the executor and the third the config, whatever the parameter
     * names suggest.
     */
    public ContextExecutorProvider(Provider2 provider2, Provider2 provider4, Provider2
            provider3) {
        this.contextProvider = provider2;
        this.executorProvider = provider4;
        this.configProvider = provider3;
    }

    @Override
    public final Object get() {
        return new AdapterLoader((Context) this.contextProvider.get(), (Executor) this.executorProvider
                .get(), (LoaderConfig) this.configProvider.get());
    }
}
