/*
 * Encrypts a zip entry with AES, passing data on to the superclass only in whole 16-byte blocks.
 * When the encrypter is created, the salt and password verifier are written as header bytes.
 * Partial blocks wait in a small buffer across write calls. closeEntry flushes that buffer and
 * then writes the final MAC before closing the entry.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.model.ZipParameters;

class AesZipEntryOutputStream extends ZipOutputFile {
    /**
     * Holds the leftover bytes of an incomplete 16-byte block between write calls.
     */
    private byte[] buffer = new byte[16];
    /**
     * Number of valid bytes in buffer, from 0 to 15 between calls.
     */
    private int bufferPosition = 0;

    public AesZipEntryOutputStream(OutputTarget outputTarget, ZipParameters zipParameters, char[] password, boolean isSplit) throws IOException {
        super(outputTarget, zipParameters, password, isSplit);
    }

    private void writeAesEncryptionHeaderData(AesEncrypter aes) throws IOException {
        writeHeaders(aes.getSaltBytes());
        writeHeaders(aes.getDerivedPasswordVerifier());
    }

    @Override
    protected AesEncrypter createEncrypter(OutputStream outputStream, ZipParameters zipParameters, char[] password, boolean isSplit) {
        try {
            AesEncrypter aesEncrypter = new AesEncrypter(password, zipParameters.getAesKeyStrength(), isSplit);
            // The salt and verifier are written here, before any entry data goes through this
            // encrypter.
            writeAesEncryptionHeaderData(aesEncrypter);
            return aesEncrypter;
        } catch (Throwable th) {
            // Any failure, checked or not, propagates unchanged even though this method declares
            // no exceptions.
            throw sneakyThrow(th);
        }
    }

    public void closeEntry() throws IOException {
        int i = this.bufferPosition;
        if (i != 0) {
            // Buffered bytes must reach the superclass before the MAC is taken, or they would be
            // left out of the entry.
            super.write(this.buffer, 0, i);
            this.bufferPosition = 0;
        }
        writeHeaders(((AesEncrypter) getEncrypter()).getFinalMac());
        super.closeEntry();
    }

    public void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    public void write(byte[] buff) throws IOException {
        write(buff, 0, buff.length);
    }

    // Only whole 16-byte blocks are passed on; a trailing partial block stays buffered
    public void write(byte[] buff, int offset, int len) throws IOException {
        int len2 = len;
        int i = this.bufferPosition;
        int lenToConsume;
        // Example: bufferPosition 5 and len 30 takes this branch. It fills the buffer with 11
        // bytes and writes 16, leaving len2 at 19.
        if (len2 >= 16 - i) {
            System.arraycopy(buff, offset, this.buffer, i, 16 - i);
            super.write(this.buffer, 0, this.buffer.length);
            int bytesWritten = 16 - this.bufferPosition;
            len2 -= bytesWritten;
            this.bufferPosition = 0;
            if (!(len2 == 0 || len2 % 16 == 0)) {
                lenToConsume = len2 % 16;
                // Continuing the example, 19 % 16 = 3, so the last 3 input bytes (offset+27 to
                // offset+29) are buffered and len2 drops to 16.
                System.arraycopy(buff, (offset + len2 + bytesWritten) - lenToConsume, this.buffer, 0, lenToConsume);
                this.bufferPosition = lenToConsume;
                len2 -= this.bufferPosition;
            }
            // Writes the remaining whole blocks, starting just past the bytes used to fill the
            // buffer. The length may be 0.
            super.write(buff, offset + bytesWritten, len2);
            return;
        }
        // Too few bytes to complete a block, so they are only appended to the buffer.
        System.arraycopy(buff, offset, this.buffer, this.bufferPosition, len2);
        this.bufferPosition += len2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
