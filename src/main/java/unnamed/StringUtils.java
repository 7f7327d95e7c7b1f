/*
 * Static checks that accept null; none of them throws on null input.
 */
package unnamed;

/**
 * String checks shared by the view models, bindings and helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        // The four-letter text "null" also counts as empty here, unlike in isEmpty.
        return s == null || s.isEmpty() || "null".equals(s);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Compares characters, so different CharSequence types holding the same text are equal. Two
     * nulls are equal; a single null is not.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        // Two Strings use String.equals; other types are compared char by char after the length
        // check.
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Null equals only null.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
