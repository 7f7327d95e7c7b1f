package unnamed;

public abstract class StringChecks {
    /**
     * False for null, empty, whitespace-only or literal "null".
     */
    public static Boolean isPresent(String str) {
        return !(str == null || str.length() == 0 || str.trim().length() == 0
                || "null".equals(str) || str.equals(""))
                ? Boolean.TRUE : Boolean.FALSE;
    }
}
