/*
 * Builds a new SettingsComponent on each get from a settings holder, a set and a clock; the second
 * provider must be a SetSource, because it is cast and its own get is called.
 */
package unnamed;

public final class DependencyFactory2 implements InstanceFactory {
    private final Provider2 dispatcherProvider;
    private final Provider2 settingsProvider;
    private final Provider2 setProvider;

    public DependencyFactory2(Provider2 settingsProvider, Provider2 setProvider, Provider2 dispatcherProvider) {
        this.settingsProvider = settingsProvider;
        this.setProvider = setProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new SettingsComponent((SettingsHolder) this.settingsProvider.get(), ((SetSource) this.setProvider).get(), (Clock) this.dispatcherProvider.get());
    }
}
