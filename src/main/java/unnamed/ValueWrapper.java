/*
 * Holds one RequestOptions2 and returns the same reference through both the typed getter and the
 * untyped Supplier get.
 */
package unnamed;

public final class ValueWrapper implements Supplier {
    private final RequestOptions2 value;

    public ValueWrapper(RequestOptions2 value) {
        this.value = value;
    }

    public final RequestOptions2 getValue() {
        return this.value;
    }

    @Override
    public final Object get() {
        return value;
    }


}
