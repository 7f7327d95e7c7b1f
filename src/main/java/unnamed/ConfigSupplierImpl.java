/*
 * Each get call builds a new ConfigResult from the provider's current ConfigHolder2 and the shared
 * background executor.
 */
package unnamed;

public final class ConfigSupplierImpl implements Supplier
{
    private final Provider2 provider;

    public ConfigSupplierImpl(Provider2 provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        ConfigHolder2 configHolder = (ConfigHolder2)provider.get();
        return new ConfigResult(configHolder, ThreadPools.backgroundExecutor);
    }
}
