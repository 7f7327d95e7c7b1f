/*
 * Factory that builds a new SettingsResult on every call from the source's SettingsBundle and the
 * shared background executor.
 */
package unnamed;

public final class ProviderWrapper implements InstanceFactory {

    private final ProviderFactory factory;
    private final Provider2 source;

    public ProviderWrapper(ProviderFactory factory, Provider2 source) {
        this.factory = factory;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must yield a SettingsBundle, or the cast throws ClassCastException.
        SettingsBundle settingsBundle = (SettingsBundle)source.get();
        return new SettingsResult(settingsBundle, ThreadPools.backgroundExecutor);
    }

}
