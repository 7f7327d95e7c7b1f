/*
 * Supplier that builds a new SettingsTask on each get or provide call, from the bundle sbProvider
 * gives and ThreadPools.backgroundExecutor.
 */
package unnamed;

public final class SessionModule implements Supplier {

    private final ProviderFactory dbProvider;
    private final Provider2 sbProvider;


    public SessionModule(ProviderFactory dbProvider, Provider2 sbProvider) {

        this.dbProvider = dbProvider;
        this.sbProvider = sbProvider;
    }

    @Override
    public final Object get() {
        return provide();
    }

    public final Object provide() {

        return new SettingsTask((SettingsBundle) sbProvider.provide(), ThreadPools.backgroundExecutor);
    }
}
