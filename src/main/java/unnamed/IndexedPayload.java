/*
 * Pairs an integer id, handed to IndexedItem, with a PayloadBuffer.
 */
package unnamed;

final class IndexedPayload extends IndexedItem {
    public final PayloadBuffer payload;

    public IndexedPayload(int id, PayloadBuffer payload) {
        super(id);
        this.payload = payload;
    }
}
