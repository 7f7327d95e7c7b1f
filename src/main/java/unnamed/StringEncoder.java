/*
 * Hashes the UTF-8 bytes, so the same text gives the same digest on every device.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex digits: request signatures, device ids and file names.
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(String s) {
        try {
            // A null string is hashed as the empty string, so null and "" give the same result.
            byte[] digest = MessageDigest.getInstance("MD5").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte is split into a high and a low nibble. Masking with 0xF drops the sign
                // extension of negative bytes, so byte -1 gives ff.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires MD5 to be available, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
