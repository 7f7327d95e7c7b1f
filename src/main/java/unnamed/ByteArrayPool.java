/*
 * Pools fixed 65536-byte ByteBlocks so they can be reused. A synchronized free stack holds the
 * blocks, and a count tracks how many are handed out. Callers obtain blocks and later release them
 * singly or as a linked list. setTargetSize and trim drop spare free blocks beyond a byte budget.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ByteArrayPool {
    /**
     * Free blocks are a stack in slots [0, availableCount), and the array starts at 100 slots.
     */
    private ByteBlock[] availableBuffers;
    private int availableCount;
    /**
     * This counts blocks handed out and not yet returned, and getTotalBytes multiplies it by
     * 65536.
     */
    private int outstandingCount;
    private int targetSize;

    /**
     * Both arguments are ignored.
     */
    public ByteArrayPool(boolean ignoredFlag, int ignoredSize) {
        availableCount = 0;
        availableBuffers = new ByteBlock[100];
    }

    public final synchronized int getTotalBytes() {
        return outstandingCount * 65536;
    }

    public final ByteBlock obtain() {
        ByteBlock targetValue;
        synchronized (this) {
            outstandingCount++;
            if (availableCount > 0) {
                ByteBlock[] availableBuffers = this.availableBuffers;
                // Pops the top free block and nulls its slot so the array keeps no extra
                // reference.
                targetValue = availableBuffers[--availableCount];
                targetValue.getClass();
                availableBuffers[availableCount] = null;
            } else {
                targetValue = new ByteBlock(new byte[65536], 0);
                int outstandingCount = this.outstandingCount;
                // Doubling, for example from 100 to 200 slots once 101 blocks are out, keeps room
                // for release to push every outstanding block back without a bounds check.
                if (outstandingCount > availableBuffers.length)
                    this.availableBuffers = Arrays.copyOf(availableBuffers, availableBuffers.length + availableBuffers.length);
            }
        }
        return targetValue;
    }

    public final synchronized void release(ByteBlock buffer) {
        availableBuffers[availableCount++] = buffer;
        outstandingCount--;
        notifyAll();
    }

    public final synchronized void releaseAll(@Nullable ByteBlockNode list) {
        while (list != null) {
            availableBuffers[availableCount++] = list.getBlock();
            outstandingCount--;
            list = list.getNext();
        }
        notifyAll();
    }

    public final synchronized void trim() {
        setTargetSize(0);
    }

    public final synchronized void setTargetSize(int size) {
        int previousSize = targetSize;
        targetSize = size;
        if (size < previousSize)
            trimToTargetSize();
    }

    public final synchronized void trimToTargetSize() {
        int targetSize = this.targetSize;
        int keepCount;
        int version = InflateUtils.version;
        // For example, a target of 200000 rounds up to (200000+65535)/65536 = 4 blocks; with 1
        // outstanding, 3 free blocks are kept.
        keepCount = Math.max(0, (targetSize + 65535) / 65536 - outstandingCount);
        int currentCount = availableCount;
        if (keepCount >= currentCount)
            return;
        // Nulling the dropped slots lets those blocks be garbage collected.
        Arrays.fill(availableBuffers, keepCount, currentCount, null);
        availableCount = keepCount;
    }
}
