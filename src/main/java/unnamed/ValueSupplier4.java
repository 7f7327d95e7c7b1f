/*
 * Asks the ProviderSource for a fresh value on every request, with no caching, and passes each
 * value through Preconditions2.checkNotNullReturn; get and getValue differ only in their return
 * type.
 */
package unnamed;

public final class ValueSupplier4 implements Supplier {
    private final ProviderSource source;

    public ValueSupplier4(ProviderSource providerSource) {
        this.source = providerSource;
    }

    public final ProviderValue getValue() {
        ProviderValue value = this.source.provide();
        Preconditions2.checkNotNullReturn(value);
        return value;
    }

    @Override
    public final Object get() {
        ProviderValue value = this.source.provide();
        Preconditions2.checkNotNullReturn(value);
        return value;
    }
}
