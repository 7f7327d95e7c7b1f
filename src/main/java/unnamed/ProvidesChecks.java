/*
 * Null guards for injected values: checkNonNull returns its argument or throws
 * NullPointerException, and checkSet throws IllegalStateException naming the missing class.
 */
package unnamed;

public abstract class ProvidesChecks {

    public static Object checkNonNull(Object t) {
        if (t == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return t;
    }

    public static void checkSet(Object object, Class clazz) {
        if (object == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

}
