/*
 * Encrypts with AES under a 16-byte key taken from the MD5 of the passphrase; the String form
 * encrypts the UTF-8 bytes and Base64-encodes the result without line breaks.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption with a key derived from a passphrase (its MD5): text comes back as Base64,
 * bytes as bytes.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encode(String key, String text) {
        // A null text is encrypted as empty: PKCS5 padding still yields one 16-byte block, which
        // is 24 Base64 characters.
        byte[] out = encode(key, (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static byte[] encode(String key, byte[] data) {
        try {
            // MD5 gives 16 bytes, so the key is AES-128; a null key throws from getBytes.
            byte[] k = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data == null ? new byte[0] : data);
        } catch (GeneralSecurityException e) {
            // Crypto failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
