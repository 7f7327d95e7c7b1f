/*
 * Supplier that wraps the provider's value, cast to RequestSettings, in a new RequestConfig on
 * every get().
 */
package unnamed;

public final class RequestProviderWrapper implements Supplier {
    private final Provider2  provider;

    public RequestProviderWrapper(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new RequestConfig((RequestSettings) this.provider.get());
    }
}
