/*
 * Stores one int and, on accept, passes it to the given object, which must be a ValueReceiver or
 * the cast fails.
 */
package unnamed;

public final class IntValueConsumer implements ThrowingConsumer2 {
    public final int value;

    public IntValueConsumer(int i) {
        this.value = i;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueReceiver) obj).receiveValue(this.value);
    }
}
