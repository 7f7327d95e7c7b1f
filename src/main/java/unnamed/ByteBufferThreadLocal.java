/*
 * Gives each thread its own heap ByteBuffer of 32 bytes, created on that thread's first get.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ByteBufferThreadLocal extends ThreadLocal {
    ByteBufferThreadLocal(BufferOwner owner) {
    }

    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
