/*
 * Supplies the event listener set: on each get it fetches an AdEventEmitter and pairs it with the
 * static ThreadPools.DEFAULT dispatcher through EventModule.provideEventListeners. Both the
 * dispatcher and the resulting set pass through Preconditions2.checkNotNullReturn before the set
 * is returned.
 */
package unnamed;

import java.util.Set;

public final class EventSetProvider implements Supplier {
    private final EventModule module;
    private final Provider2 emitterProvider;
    private final Provider2 auxiliaryProvider;

    public EventSetProvider(EventModule module, Provider2 emitterProvider, Provider2 auxiliaryProvider) {
        this.module = module;
        this.emitterProvider = emitterProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final Object get() {
        AdEventEmitter emitter = (AdEventEmitter) this.emitterProvider.get();
        Dispatcher dispatcher = ThreadPools.DEFAULT;
        Preconditions2.checkNotNullReturn(dispatcher);
        Set listeners = EventModule.provideEventListeners(emitter, dispatcher);
        Preconditions2.checkNotNullReturn(listeners);
        return listeners;
    }
}
