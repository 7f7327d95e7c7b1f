/*
 * Calls ValueModule.provide each time a value is asked for; getValue returns it as ModuleValue and
 * get returns it as Object, and nothing is cached.
 */
package unnamed;

public final class ProvidedValueSupplier implements Supplier {
    private final ValueModule source;

    public ProvidedValueSupplier(ValueModule module) {
        this.source = module;
    }

    public final ModuleValue getValue() {
        return this.source.provide();
    }

    @Override
    public final Object get() {
        return this.source.provide();
    }
}
