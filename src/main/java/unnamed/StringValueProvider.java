/*
 * getString and get follow the same path, reading the toggle's value anew on every call instead of
 * caching it.
 */
package unnamed;

/**
 * Supplies the source's string value after checking it is non-null.
 */
public final class StringValueProvider implements Supplier {
    private final Toggle source;

    public StringValueProvider(Toggle source) {
        this.source = source;
    }

    public final String getString() {
        String value = this.source.getValue();
        Preconditions2.checkNotNullReturn(value);
        return value;
    }

    /**
     * Untyped Supplier entry point; gives the same result as getString.
     */
    @Override
    public final Object get() {
        String value = this.source.getValue();
        Preconditions2.checkNotNullReturn(value);
        return value;
    }
}
