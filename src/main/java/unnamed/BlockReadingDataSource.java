/*
 * Wraps an upstream HTTP source and strips side-data blocks from its stream, so callers of read
 * get only payload bytes while the sink receives each non-empty side block. Only read and the
 * delegating getters work: open and close throw UnsupportedOperationException, so this wrapper can
 * only read from an upstream that other code opens and closes.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

/**
 * Data source that, before each blockSize bytes of upstream data, reads a length byte N followed
 * by N * 16 bytes of side data, which is trimmed of trailing zeros and passed to the sink.
 */
final class BlockReadingDataSource implements HttpDataSource {

  private final PacketSink sink;
  private final int blockSize;
  private final HttpDataSource upstream;
  private final byte[] singleByteBuffer;

  /**
   * Payload bytes left before the next length byte. It starts at blockSize, so a full block of
   * payload comes before the first length byte.
   */
  private int bytesRemaining;

  public BlockReadingDataSource(HttpDataSource upstream, int blockSize, PacketSink sink) {
    Preconditions.checkArgument(blockSize > 0);
    this.upstream = upstream;
    this.blockSize = blockSize;
    this.sink = sink;
    singleByteBuffer = new byte[1];
    bytesRemaining = blockSize;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read(byte[] buffer, int offset, int max) throws IOException {
    if (bytesRemaining == 0) {
      if (upstream.read(singleByteBuffer, 0, 1) == -1) {
        return -1;
      }
      // The length byte is read unsigned and counts 16-byte units: 0x03 gives 48 bytes and 0xFF
      // gives 4080. Zero means no side data follows.
      int blockLength = (singleByteBuffer[0] & 255) << 4;
      if (blockLength != 0) {
        byte[] block = new byte[blockLength];
        int blockDataSize = 0;
        // Loops because upstream may return fewer bytes than asked for. End of stream in the
        // middle of a block ends this read with -1.
        while (blockLength > 0) {
          int numRead = upstream.read(block, blockDataSize, blockLength);
          if (numRead == -1) {
            return -1;
          }
          blockDataSize += numRead;
          blockLength -= numRead;
        }
        // A 48-byte block ending in 5 zero bytes hands 43 bytes to the sink. An all-zero block is
        // never passed on.
        while (blockDataSize > 0) {
          if (block[blockDataSize - 1] != 0) {
            break;
          }
          blockDataSize--;
        }
        if (blockDataSize > 0) {
          sink.consume(new ParsableByteArray(block, blockDataSize));
        }
      }
      bytesRemaining = blockSize;
    }
    // Capping the read at the bytes left means one call never reaches past the next length byte. A
    // short read only leaves bytesRemaining above zero.
    int numBytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, max));
    if (numBytesRead != -1) {
      bytesRemaining -= numBytesRead;
    }
    return numBytesRead;
  }
}
