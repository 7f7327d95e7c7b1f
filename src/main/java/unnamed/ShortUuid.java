/*
 * Builds an eight-character id from the 32 hex digits of a random UUID, one character per group of
 * four digits.
 */
package unnamed;

import java.util.UUID;

/**
 * Short ids (8 characters of [0-9a-zA-Z]) made from a random UUID.
 */
public final class ShortUuid {

    private static final char[] CHARS =
            "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private ShortUuid() {
    }

    public static String generateShortUuid() {
        // Removing the dashes leaves exactly 32 hex digits, which the loop splits into 8 groups of
        // 4.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < 8; i++) {
            int x = Integer.parseInt(uuid.substring(i * 4, i * 4 + 4), 16);
            // Each group (0 to 65535) is reduced mod 62, the length of CHARS: the group "00ff" is
            // 255, 255 % 62 = 7, giving 'h'.
            sb.append(CHARS[x % 0x3E]);
        }
        return sb.toString();
    }
}
