/*
 * Makes random string tokens.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokenGenerator {
    private static final SecureRandom random = new SecureRandom();

    public static String generateToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // Each token encodes 16 fresh bytes from one shared SecureRandom as Base64, using the flag
        // value shown.
        return Base64.encodeToString(bytes, 11);
    }
}
