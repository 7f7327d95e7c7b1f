/*
 * Adapts a RequestOptions2 to Supplier. Each get call returns the delegate's current getValue(),
 * and nothing is cached here.
 */
package unnamed;

public final class LazyValueSupplier implements Supplier {
    private final RequestOptions2 delegate;
    public LazyValueSupplier(RequestOptions2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.getValue();

    }
}
