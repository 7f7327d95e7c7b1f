package unnamed;

/**
 * Static null checks that throw NullPointerException or IllegalStateException and hand back the
 * checked value.
 */
public abstract class Preconditions2 {

    public static Object checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static Object checkNotNullReturn(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }


    /**
     * The message is the class's canonical name plus " must be set"; a class with no canonical
     * name yields "null must be set".
     */
    public static void checkSet(Object obj, Class clazz) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }
}
