/*
 * Walks an array front to back as a read-only iterator: a cursor marks the next element, hasNext
 * compares it to the array length, and remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayIterator implements Iterator, ReadOnlyList {

    public final Object[] getArray() {
        return array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Reading past the end steps the cursor back so it stays at the array length, and the
        // caller gets NoSuchElementException instead of the array error.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            --index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private final Object[] array;
    private int index;

    public ArrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }
}
