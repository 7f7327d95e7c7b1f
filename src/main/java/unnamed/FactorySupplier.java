/*
 * get builds a fresh RequestSettings on every call, while getInstance returns the object held by
 * FactorySupplierHolder.
 */
package unnamed;

public final class FactorySupplier implements Supplier {
    public static FactorySupplier getInstance() {
        return FactorySupplierHolder.get();
    }

    @Override
    public final Object get() {
        return new RequestSettings();
    }
}
