/*
 * Supplier that builds a new ConfigFetcher on each get call. It takes a config, an executor, a
 * context and a clock from four providers. The context and config form a ConfigRepository, which
 * is wrapped together with the executor and clock. If a provider returns a value of another type,
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyFactory implements Supplier {

    private final Provider2 configProvider;
    private final Provider2 executorProvider;
    private final Provider2 contextProvider;
    private final Provider2 clockProvider;

    public DependencyFactory(Provider2 config, Provider2 executor, Provider2 context, Provider2 clock) {
        this.configProvider = config;
        this.executorProvider = executor;
        this.contextProvider = context;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        ConfigBundle2 config = (ConfigBundle2) this.configProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        Context context = (Context) this.contextProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        return new ConfigFetcher(executor, new ConfigRepository(context, config), clock);
    }

}
