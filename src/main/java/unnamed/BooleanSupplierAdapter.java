/*
 * Adapts a Toggle to the Supplier interface, reading the toggle's value again on every get call
 * rather than keeping a copy.
 */
package unnamed;

public final class BooleanSupplierAdapter implements Supplier {
    private final Toggle source;

    public BooleanSupplierAdapter(Toggle source2) {
        this.source = source2;
    }

    @Override
    public final Boolean get() {
        return source.getValue();
    }
}
