/*
 * Compresses entry data with a raw deflater, which writes no zlib header or trailer, and writes
 * each compressed chunk through the base entry stream. closeEntry must run to emit the remaining
 * compressed output and to release the deflater.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

import net.lingala.zip4j.model.enums.CompressionLevel;

/**
 * An output stream that compresses into the deflate compression method.
 */
class ZipDeflaterOutputStream extends ZipEntryOutputStream {
    private byte[] buffer;
    protected Deflater deflater;

    public ZipDeflaterOutputStream(ZipOutputFile zipFile, CompressionLevel compressionLevel, int size) {
        super(zipFile);
        deflater = new Deflater(compressionLevel.getLevel(), true);
        // The buffer size caps the number of compressed bytes passed to the base stream on each
        // write.
        buffer = new byte[size];
    }

    private void deflate() throws IOException {

        // Drains at most one buffer per call, so callers loop until the deflater needs more input
        // or has finished.
        int len = deflater.deflate(buffer, 0, buffer.length);
        if (len > 0) {
            super.write(buffer, 0, len);
        }
    }

    @Override
    public void closeEntry() throws IOException {
        if (!deflater.finished()) {
            deflater.finish();
            while (!deflater.finished()) {
                deflate();
            }
        }
        // end releases the deflater's native resources, so the deflater cannot be used again after
        // an entry is closed.
        deflater.end();

        super.closeEntry();
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte)b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        deflater.setInput(b, off, len);
        // Keeps deflating until the supplied input is used up, so the caller's array can be reused
        // once this returns.
        while (!deflater.needsInput()) {
            deflate();
        }
    }
}
