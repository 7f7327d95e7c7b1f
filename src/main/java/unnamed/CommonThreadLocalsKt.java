/*
 * Creates plain ThreadLocal instances; the annotation-marker method has an empty body.
 */
package unnamed;

public abstract class CommonThreadLocalsKt {
    public static void CommonThreadLocal$annotations() {
    }

    /**
     * Each call returns a new ThreadLocal with no initial value, so get yields null until a thread
     * sets it.
     */
    public static final <T> ThreadLocal<T> commonThreadLocal(TaggedSentinel factory) {
        return new ThreadLocal<>();
    }
}
