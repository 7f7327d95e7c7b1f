/*
 * Supplies the value of the AdSlotFactory given as the second constructor argument; getTypedValue
 * returns it as AdSlot2 and get returns it as Object.
 */
package unnamed;

public final class DelegatingTypedSupplier implements Supplier {
    private final AdViewHolder first;
    /**
     * Must be an AdSlotFactory, or both getters throw ClassCastException.
     */
    private final Provider2 second;

    public DelegatingTypedSupplier(AdViewHolder adViewHolder, Provider2 provider2) {
        this.first = adViewHolder;
        this.second = provider2;
    }

    public final AdSlot2 getTypedValue() {
        return ((AdSlotFactory) this.second).get();
    }

    @Override
    public final Object get() {
        return ((AdSlotFactory) this.second).get();
    }
}
