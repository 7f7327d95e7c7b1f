/*
 * Supplier that builds a new ConfigResult on every get() from the wrapped provider's value, cast
 * to ResultHolderD.
 */
package unnamed;

public final class ConfigProvider implements Supplier {
    private final Provider2 provider;

    public ConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ConfigResult((ResultHolderD) this.provider.get());
    }
}
