/*
 * Subclass of qo that builds its ry2 decrypter from the password, the file header's CRC and
 * last-modified time, and a 12-byte header read from the stream.
 */
package unnamed;

import java.io.IOException;

class StandardDecryptHandler extends qo {
    public StandardDecryptHandler(hc5 zipModel, y31 fileHeader, char[] password, int bufferSize, boolean flag) throws IOException {
        super(zipModel, fileHeader, password, bufferSize, flag);
    }

    private byte[] getStandardDecrypterHeaderBytes() throws IOException {
        // The 12 header bytes are filled through the inherited c before the decrypter is
        // constructed.
        byte[] headerBytes = new byte[12];
        c(headerBytes);
        return headerBytes;
    }

    @Override
    protected ry2 b(y31 fileHeader, char[] password, boolean flag) {
        try {
            return new ry2(password, fileHeader.getCrc(), fileHeader.getLastModifiedTime(), getStandardDecrypterHeaderBytes(), flag);
        } catch (Throwable thrown) {
            // Any failure, including the IOException from reading the header, is rethrown
            // unchanged even though b declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
