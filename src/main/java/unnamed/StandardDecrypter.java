/*
 * Decrypts ZIP traditional (PKWARE) encrypted entry data, using a ZipKeyEngine whose rolling keys
 * are shared by both steps. The constructor seeds the keys from the password, then passes the
 * 12-byte encryption header through them and checks the last decrypted byte. decryptData must then
 * be fed the entry's bytes consecutively and in order, because each byte advances the keys.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

public class StandardDecrypter implements DataDecrypter
{
    private ZipKeyEngine keyEngine;
    
    public StandardDecrypter(final char[] password, final long crc, final long lastModifiedTime, final byte[] headerBytes, final boolean useUtf8) throws ZipException {
        this.keyEngine = new ZipKeyEngine();
        this.init(headerBytes, password, lastModifiedTime, crc, useUtf8);
    }
    
    private void init(final byte[] headerBytes, final char[] password, final long lastModifiedTime, final long crc, final boolean useUtf8) throws ZipException {
        // A null or empty password is rejected before any key state is touched.
        if (password == null || password.length <= 0) {
            throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
        }
        this.keyEngine.initKeys(password, useUtf8);
        // headerBytes must hold at least 12 bytes. Each one is decrypted and fed back into the
        // keys, and the next byte is loaded only while fewer than 12 have been handled.
        int i = 0;
        byte headerByte = headerBytes[0];
        while (i < 12) {
            ++i;
            // the last header byte must match the CRC's high byte or the modification time
            if (i == 12) {
                final byte checkByte = (byte)(headerByte ^ this.keyEngine.decryptByte());
                if (checkByte != (byte)(crc >> 24) && checkByte != (byte)(lastModifiedTime >> 8)) {
                    throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
                }
            }
            this.keyEngine.updateKeys((byte)(this.keyEngine.decryptByte() ^ headerByte));
            if (i != 12) {
                headerByte = headerBytes[i];
            }
        }
    }
    
    @Override
    public int decryptData(final byte[] buff, final int start, final int len) throws ZipException {
        // Decrypts buff from start through start+len-1 in place and returns len unchanged; len 0
        // leaves the keys as they are.
        if (start < 0 || len < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }
        for (int i = start; i < start + len; ++i) {
            final byte b = (byte)((buff[i] & 0xFF) ^ this.keyEngine.decryptByte());
            // The keys advance with the plaintext byte, as the cipher requires.
            this.keyEngine.updateKeys(b);
            buff[i] = b;
        }
        return len;
    }
}
