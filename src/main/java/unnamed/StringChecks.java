/*
 * Returns TRUE only for text that is non-null, not blank after trimming, and not exactly the word
 * "null".
 */
package unnamed;

public abstract class StringChecks {
    public static Boolean isPresent(String text) {
        return !(text == null || text.length() == 0 || text.trim().length() == 0
                || "null".equals(text) || text.equals(""))
                ? Boolean.TRUE : Boolean.FALSE;
    }
}
