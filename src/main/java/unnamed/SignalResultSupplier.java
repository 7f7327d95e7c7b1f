/*
 * Supplies a SignalResult that pairs signal data from the provider with the shared default thread
 * pool.
 */
package unnamed;

public final class SignalResultSupplier implements Supplier {
    private final Provider signalDataProvider;
    private final Provider executorProvider;

    public SignalResultSupplier(Provider signalDataProvider, Provider executorProvider) {
        this.signalDataProvider = signalDataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SignalData signalData = (SignalData)this.signalDataProvider.get();
        // The executor is read from the static ThreadPools.defaultExecutor and passed through
        // Preconditions2.checkNotNullReturn before use.
        AdTaskExecutor executor = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(executor);
        return new SignalResult(signalData, executor);
    }
}
