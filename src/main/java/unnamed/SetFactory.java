/*
 * Builds the set from the config provider's current value and the shared default executor, and
 * rejects null from either step.
 */
package unnamed;

import java.util.Set;

public final class SetFactory implements Supplier {
    private final ConfigModule module;
    private final Provider2 configProvider;
    private final Provider2 fallbackProvider;

    public SetFactory(ConfigModule module, Provider2 configProvider, Provider2 fallbackProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        FactoryConfig config = (FactoryConfig) configProvider.get();
        // Uses the static default executor instead of a provided one.
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        Set result = ConfigModule.provideSet(config, dispatcher);
        // The set built by provideSet must not be null; the check is made before it is returned.
        Preconditions2.checkNotNullReturn(result);
        return result;
    }
}
