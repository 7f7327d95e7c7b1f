/*
 * Signal task that obtains a Long through the reflected method of its base class at most once per
 * process while that value stays non-null. The value is cached in a static field and written into
 * the shared signal builder under that builder's lock. Any Throwable from the reflective call is
 * rethrown unchanged.
 */
package unnamed;

public final class CachedIdTask extends ReflectiveSignalTask {

    private static final Object lock = new Object();


    /**
     * volatile makes a value written under the lock visible to threads that read it on the
     * unlocked fast path.
     */
    private static volatile Long cachedValue = null;

    public CachedIdTask(com.google.android.gms.internal.ads.n4 unsafeClassLookup, String methodName, String contextName, com.google.android.gms.internal.ads.n1 builder, int index, int total) {
        super(unsafeClassLookup, "tnRfJM39LV6MDlXml8e8fAfi5JhKcsRyFSmagsP97rbE/0XgA5fRVLlLbAYUcu57", "TvLSh+Eka5RyCXMK4IvAvP4vfksx/KqJwxjzSKu7qQs=", builder, index, 22);
    }

    @Override
    protected final void computeValue() {
        try {
            // Double-checked locking: only the first caller to take the lock invokes the method.
            // If the invoke returns null, the field stays null and the next call tries again.
            if (cachedValue == null) {
                synchronized (lock) {
                    if (cachedValue == null) {
                        cachedValue = (Long) method.invoke(null);
                    }
                }
            }
            // The builder is shared with other signal tasks, so writes into it are serialised on
            // the builder itself.
            synchronized (signalBuilder) {
                signalBuilder.zzB(cachedValue);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked exceptions from the reflective call through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
