/*
 * Static checks that throw when a required reference is null. checkNotNull and checkNotNullReturn
 * throw NullPointerException and otherwise return the reference so it can be chained, while
 * checkSet throws IllegalStateException naming the class that must be set.
 */
package unnamed;

public abstract class Preconditions2 {

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static Object checkNotNullReturn(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }


    public static void checkSet(Object requirement, Class clazz) {
        if (requirement == null) {
            // String.valueOf turns a null canonical name, such as that of an anonymous class, into
            // the text "null" instead of failing.
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }
}
