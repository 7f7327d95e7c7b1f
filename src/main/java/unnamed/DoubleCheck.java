/*
 * Caches the first value a provider returns, using double-checked locking on a volatile field that
 * holds a private sentinel until a value is stored. The lazy and provider factories return a
 * suitable existing object instead of wrapping it again. The delegate is dropped once a value is
 * cached.
 */
package unnamed;

public final class DoubleCheck implements Provider, Lazy {
    /**
     * A private object that no provider can return, so even a null result can be cached and told
     * apart from "not yet computed".
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider delegate;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider provider) {
        this.delegate = provider;
    }

    public static <P extends Provider, T> Lazy lazy(P p) {
        if (p instanceof Lazy) {
            return (Lazy) p;
        }
        Preconditions.checkNotNull(p);
        return new DoubleCheck(p);
    }

    public static <P extends Provider, T> Provider provider(P p) {
        Preconditions.checkNotNull(p);
        return p instanceof DoubleCheck ? p : new DoubleCheck(p);
    }

    public static Object reentrantCheck(Object obj, Object obj2) {
        // Accepts the new value when nothing was stored yet, when a MemoizedSentinel is there, or
        // when a recursive call already stored this same object; a different stored object means a
        // reentrant get produced a second result.
        if (obj == UNINITIALIZED || (obj instanceof MemoizedSentinel) || obj == obj2) {
            return obj2;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }

    @Override
    public Object get() {
        // Reading the volatile field once into a local keeps the fast path to a single read after
        // the value is set.
        Object obj = this.instance;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    obj = this.delegate.get();
                    this.instance = reentrantCheck(this.instance, obj);
                    // Once instance holds a real value, no later call reaches the delegate, so
                    // releasing it lets it be garbage collected.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
