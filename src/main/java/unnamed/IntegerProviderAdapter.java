/*
 * Supplier that returns toggle's value, read fresh on each get call.
 */
package unnamed;

public final class IntegerProviderAdapter implements Supplier {
    private final Toggle toggle;

    public IntegerProviderAdapter(Toggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public final Integer get() {
        return this.toggle.getValue();
    }
}
