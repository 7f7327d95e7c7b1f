/*
 * Caches the first value from a wrapped supplier using double-checked locking. After the first
 * call the delegate is swapped for a shared sentinel, and later calls return the cached value
 * without locking.
 */
package unnamed;

final class MemoizingSupplier implements ValueSupplier2 {
    private static final ValueSupplier2 SENTINEL = new SentinelSupplier();
    private Object value;
    /**
     * value is written before the volatile write of delegate. A thread that reads the sentinel
     * therefore also sees the cached value.
     */
    private volatile ValueSupplier2 delegate;

    @Override
    public final String toString() {
        Object current = this.delegate;
        if (current == SENTINEL) {
            // Once computed, the cached value is shown instead of the delegate.
            current = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + String.valueOf(current) + ")";
    }

    MemoizingSupplier(ValueSupplier2 valueSupplier2) {
        this.delegate = valueSupplier2;
    }

    @Override // unnamed.ValueSupplier2
    public final Object getValue() {
        ValueSupplier2 current = this.delegate;
        ValueSupplier2 valueSupplier2 = SENTINEL;
        if (current != valueSupplier2) {
            synchronized (this) {
                // Rechecked under the lock, so two racing threads call the delegate only once.
                if (this.delegate != valueSupplier2) {
                    Object result = this.delegate.getValue();
                    this.value = result;
                    this.delegate = valueSupplier2;
                    return result;
                }
            }
        }
        return this.value;
    }
}
