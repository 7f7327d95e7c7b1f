/*
 * Creates a new AdSession on every get() call from the config, executor and listener providers,
 * read in that order. The casts throw ClassCastException if a provider yields a different type.
 */
package unnamed;

public final class SessionProviderFactory implements Supplier {
    private final Provider2 configProvider;
    private final Provider2 executorProvider;
    private final Provider2 listenerProvider;

    public SessionProviderFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        this.configProvider = provider;
        this.executorProvider = provider2;
        this.listenerProvider = provider3;
    }

    @Override
    public final Object get() {
        SessionConfig config = (SessionConfig) this.configProvider.get();
        SessionExecutor executor = (SessionExecutor) this.executorProvider.get();
        return new AdSession(config, executor, (SessionListener) this.listenerProvider.get());
    }
}
