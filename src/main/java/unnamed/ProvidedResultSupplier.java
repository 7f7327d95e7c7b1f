/*
 * Hands out a new ProvidedResult on every call to get, for code that takes a Supplier; the
 * constructor only stores the ResultModule it is given.
 */
package unnamed;

public final class ProvidedResultSupplier implements Supplier {
    private final ResultModule module;

    public ProvidedResultSupplier(ResultModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ProvidedResult();
    }
}
