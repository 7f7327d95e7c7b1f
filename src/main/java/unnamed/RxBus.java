/*
 * Process-wide bus that keeps one CompositeDisposable for each subscriber key; unregister removes
 * and disposes it while holding the instance lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app-wide event bus; a subscriber's subscriptions end when it is unregistered.
 */
public class RxBus {
    /**
     * volatile makes the double-checked creation in getDefault hand a fully built instance to
     * other threads.
     */
    private static volatile RxBus defaultInstance;
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Disposes what the subscriber holds on the bus; a subscriber that holds nothing, or null, is
     * ignored.
     */
    public synchronized void unregister(Object subscriber) {
        // The entry is removed before it is disposed, so a repeated call for the same subscriber
        // finds nothing and does not dispose twice.
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
