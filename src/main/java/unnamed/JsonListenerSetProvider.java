/*
 * Supplies a listener set whose content depends only on whether a JSON object is present. On each
 * get it fetches a listener and a JSON object, then returns either an empty set or one
 * ListenerEntry pairing the listener with the static ThreadPools.DEFAULT dispatcher.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class JsonListenerSetProvider implements Supplier {
    private final Provider2 listenerProvider;
    private final Provider2 auxiliaryProvider;
    private final Provider2 jsonProvider;

    public JsonListenerSetProvider(Provider2 listenerProvider, Provider2 auxiliaryProvider, Provider2 jsonProvider) {
        this.listenerProvider = listenerProvider;
        this.auxiliaryProvider = auxiliaryProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        AdJsonListener listener = (AdJsonListener) this.listenerProvider.get();
        Dispatcher dispatcher = ThreadPools.DEFAULT;
        Preconditions2.checkNotNullReturn(dispatcher);
        JSONObject jSONObject = (JSONObject) this.jsonProvider.get();
        // A null JSON object gives an empty set. The object's contents are never read, and the
        // listener has already been fetched in either case.
        Set singleton = jSONObject == null ? Collections.emptySet() : Collections.singleton(new ListenerEntry(listener, dispatcher));
        Preconditions2.checkNotNullReturn(singleton);
        return singleton;
    }
}
