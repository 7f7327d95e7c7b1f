/*
 * Supplier that, on every get(), pairs the first provider's value, cast to SignalData, with the
 * shared default executor in a new SignalResult.
 */
package unnamed;

public final class PairProvider2 implements Supplier {
    private final Provider2 first;
    private final Provider2 second;

    public PairProvider2(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        SignalData signalData = (SignalData) this.first.get();
        Dispatcher defaultExecutor = ThreadPools.defaultExecutor;
        // The executor goes through the null check before it is placed in the result.
        Preconditions2.checkNotNullReturn(defaultExecutor);

        return new SignalResult(signalData, defaultExecutor);
    }
}
