/*
 * RC4 stream cipher. The constructor runs the key schedule over a 256-byte permutation, and crypt
 * XORs keystream bytes into the buffer in place. x and y carry over between calls, so successive
 * crypt calls continue one keystream. Encryption and decryption are the same operation, starting
 * from a new instance with the same key.
 */
package unnamed;

public final class Rc4Cipher {
    private final byte[] state = new byte[256];
    private int x;
    private int y;

    public Rc4Cipher(byte[] key) {
        int index1 = 0;

        int index2 = 0;
        byte temp = 0;
        for (index1 = 0; index1 < 256; ++index1) {
            this.state[index1] = (byte) index1;
        }

        for (index1 = 0; index1 < 256; ++index1) {
            // Java bytes are signed, so the sum may be negative; masking with 255 brings it back
            // into 0..255. The key is reused cyclically through the modulo.
            index2 = index2 + this.state[index1] + key[index1 % key.length] & 255;
            temp = this.state[index1];
            this.state[index1] = this.state[index2];
            this.state[index2] = temp;
        }

        this.x = 0;
        this.y = 0;
    }

    public final void crypt(byte[] data) {
        int i;
        int tempX = this.x;
        int tempY = this.y;
        for (i = 0; i < data.length; i++) {
            tempX = (tempX + 1) & 255;
            byte b = this.state[tempX];
            tempY = (tempY + b) & 255;

            this.state[tempX] = this.state[tempY];
            this.state[tempY] = b;
            // The index is masked because two signed bytes can sum to a negative value, for
            // example (-3 + 5) & 255 = 2, and the result replaces the input byte in place.
            data[i] = (byte) (this.state[this.state[tempX] + b & 255] ^ data[i]);
        }
        // Stored back so the next call resumes the keystream where this one stopped.
        this.x = tempX;
        this.y = tempY;
    }
}
