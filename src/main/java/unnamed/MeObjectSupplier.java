/*
 * Supplier that creates a new MeObject on every get call.
 */
package unnamed;

public final class MeObjectSupplier implements Supplier {

    @Override
    public final Object get() {
        return new MeObject();
    }
}
