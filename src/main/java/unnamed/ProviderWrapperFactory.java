/*
 * Supplier that wraps the source provider's current value, cast to ProviderSource, in a new
 * ProviderWrapper on each get.
 */
package unnamed;

public final class ProviderWrapperFactory implements Supplier {
    private final Provider2 sourceProvider;

    public ProviderWrapperFactory(Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ProviderWrapper((ProviderSource) this.sourceProvider.get());
    }
}
