/*
 * Supplier that builds a new PlaybackEngine on every get call, from the context and BuildResult
 * providers and the shared dispatcher.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements Supplier {
    private final Provider2 contextProvider;
    private final Provider2 configProvider;
    private final Provider2 schedulerProvider;

    public ServiceProvider(Provider2 contextProvider, Provider2 configProvider, Provider2 schedulerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        BuildResult buildResult = (BuildResult) this.configProvider.get();
        // The dispatcher comes from the static DispatcherHolder.instance, not from
        // schedulerProvider, and is null-checked before the engine is built.
        Dispatcher dispatcher = DispatcherHolder.instance;
        InjectChecks.checkNotNull(dispatcher);
        return new PlaybackEngine(context, buildResult, dispatcher);
    }
}
