/*
 * On each get, casts the provider to ResultAdapterA, fetches its result and wraps it in a new
 * ConsentResponseListener.
 */
package unnamed;

public final class SupplierWrapper implements Supplier {
    private final Provider2 provider;

    public SupplierWrapper(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResultWrapper result = ((ResultAdapterA) provider).get();
        return new ConsentResponseListener(result);
    }
}
