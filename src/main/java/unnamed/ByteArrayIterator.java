/*
 * Iterates over a byte array one element at a time, keeping only a cursor into the array it was
 * given.
 */
package unnamed;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends mj {
    private final byte[] array;
    private int position;

    public ByteArrayIterator(byte[] array) {
        uz0.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            byte[] bytes = this.array;
            int index = this.position;
            this.position = index + 1;
            return bytes[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Past the end the cursor has already moved, so it is stepped back before the throw.
            // For example, with length 2 and position 2, index 2 fails, position goes to 3 and
            // then back to 2.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
