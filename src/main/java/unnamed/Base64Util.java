package unnamed;

import android.util.Base64;

public abstract class Base64Util {
    public static String encode(byte[] input, boolean urlSafe) {
        // Flag 2 is NO_WRAP; 11 adds URL_SAFE and NO_PADDING.
        return Base64.encodeToString(input, true != urlSafe ? 2 : 11);
    }

    /**
     * urlSafe selects the same flags as encode. Empty output from non-empty input is
     * rejected as undecodable.
     */
    public static byte[] decode(String input, boolean urlSafe) throws IllegalArgumentException {
        byte[] decode = Base64.decode(input, true != urlSafe ? 2 : 11);
        if (decode.length != 0 || input.length() <= 0) {
            return decode;
        }
        String concat = "Unable to decode ".concat(input);
        throw new IllegalArgumentException(concat);
    }
}
