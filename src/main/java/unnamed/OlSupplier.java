/*
 * Supplies a new OlModel on every get call; create obtains its instance from ModelRegistry.
 */
package unnamed;

public final class OlSupplier implements Supplier {

    public final static OlSupplier create() {
        return ModelRegistry.getInstance();
    }

    @Override
    public final Object get() {
        return new OlModel();
    }
}
