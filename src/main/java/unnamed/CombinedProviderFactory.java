/*
 * Each get returns a new SignalResult. It pairs the SignalData from the first provider with
 * ThreadPools.defaultExecutor after a non-null check. The cast throws ClassCastException if that
 * provider returns any other type.
 */
package unnamed;

public final class CombinedProviderFactory implements Supplier {

    private final Provider2 first;

    private final Provider2 second;

    public CombinedProviderFactory(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        SignalData signalData = (SignalData) this.first.get();
        Dispatcher dispatcher = ThreadPools.defaultExecutor;

        Preconditions2.checkNotNullReturn(dispatcher);
        return new SignalResult(signalData, dispatcher);
    }
}
