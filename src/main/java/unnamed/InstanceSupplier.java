/*
 * Holds one PolicyHolder and returns that same instance from both get and getValue.
 */
package unnamed;

public final class InstanceSupplier implements ObjectSupplier {
    private final PolicyHolder value;

    public InstanceSupplier(PolicyHolder policyHolder) {
        this.value = policyHolder;
    }

    public final PolicyHolder getValue() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
