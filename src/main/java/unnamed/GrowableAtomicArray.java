package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * An array of nullable elements that grows on request and allows atomic access to its elements.
 * Whenever a write goes past its range, it grows to at least twice its length.
 */
public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        array = new AtomicReferenceArray<Object>(initialCapacity);
    }

    public final int currentLength() {
        return array.length();
    }

    /**
     * Reads the element at {@code index} if {@code index < currentLength()} or returns `null` otherwise.
     */
    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        return index < array.length() ? array.get(index) : null;
    }

    /**
     * Not synchronized itself: callers must serialize writes, or a write racing a resize can be
     * lost from the copied array.
     */
    public final void setSynchronized(int index, Object value) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }

        // Grows to max(index + 1, 2 * length); e.g. length 4, index 5 gives 8, and index 20 gives
        // 21.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<Object>(RangeUtils.coerceAtLeast(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }

        newArray.set(index, value);
        // Published only after the copy and the new write, so readers see either the whole old
        // array or the whole new one.
        this.array = newArray;
    }

}
