/*
 * On each get, fetches a SetSource from the first provider, pairs it with the ThreadPools default
 * executor, and returns the Set that SetModule.provideSet builds from them. Both the executor and
 * the set pass through Preconditions2.checkNotNullReturn before use.
 */
package unnamed;

import java.util.Set;

public final class SetFactory2 implements Supplier {
    private final SetModule module;
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;

    public SetFactory2(SetModule module, Provider2 firstProvider, Provider2 secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        SetSource first = (SetSource) this.firstProvider.get();
        // Read from the static field on every call rather than at construction, so each get sees
        // its current value.
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        Set set = SetModule.provideSet(first, dispatcher);
        Preconditions2.checkNotNullReturn(set);
        return set;
    }
}
