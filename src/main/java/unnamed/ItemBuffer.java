/*
 * Holds a fixed-size item array with a head index, count and pending format.
 */
package unnamed;

final class ItemBuffer {
    public final BufferItem[] items;
    public int head;
    public int count;
    public MediaFormat2 pending;

    public ItemBuffer(int size) {
        items = new BufferItem[size];
        count = 0;
    }
}
