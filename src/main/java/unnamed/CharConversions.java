package unnamed;

import com.google.common.base.Preconditions;

public abstract class CharConversions {
    public static char longToChar(long value) {
        char result = (char) ((int) value);
        // Rejects values outside 0..65535, since the narrowing cast would otherwise wrap silently.
        Preconditions.checkArgument(((long) result) == value, "Out of range: %s", value);
        return result;
    }

    /**
     * high is the high byte and low the low; masking low stops sign extension. Example: 0x12, 0x34 give
     * 0x1234.
     */
    public static char combineBytes(byte high, byte low) {
        return (char) (low & 255 | (high << 8));
    }
}
