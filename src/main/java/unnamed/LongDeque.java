/*
 * Ring buffer of longs whose array length is a power of two, so the head index wraps with a bit
 * mask. peek and pop read at head, and clear resets the indexes but leaves the array as it is.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongDeque {

    private long[] elements;
    private int head;
    private int size;
    private int mask;

    // Not usable; only the sized constructor initializes the deque.
    public LongDeque() {
        throw null;
    }

    public final long peek() {
        if(this.size == 0){
            throw new NoSuchElementException();
        }
        return elements[head];
    }

    public final long pop() {
        int size = this.size;
        if(size == 0){
            throw new NoSuchElementException();
        }

        long[] elements = this.elements;
        int head = this.head;
        long ret = elements[head];
        // The mask wraps the index: with 16 slots, head 15 moves to (16 & 15) = 0.
        this.head = (head + 1) & mask;
        this.size = size - 1;
        return ret;
    }

    public final void clear() {
        this.head = 0;
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * initialCapacity is not read, so capacity is always 16.
     */
    public LongDeque(int initialCapacity){
        int capacity = 16;
        // Any other size is rounded up to a power of two: for 20, highestOneBit(19) is 16, doubled
        // to 32.
        if(Integer.bitCount(capacity) != 1){
            int highestBit = Integer.highestOneBit(capacity - 1);
            capacity = highestBit +highestBit;
        }
        this.head = 0;
        this.size = 0;
        this.elements = new long[capacity];
        this.mask = this.elements.length - 1;
    }
}
