/*
 * Supplies the signal set that SignalModule.provideSignals builds from the current signal settings
 * and the shared default executor. Both the executor and the resulting set go through the not-null
 * precondition helper.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier3 implements Supplier {

    private final SignalModule owner;
    private final Provider2 settingsProvider;
    private final Provider2 secondaryProvider;

    public SetSupplier3(SignalModule owner, Provider2 settingsProvider, Provider2 secondaryProvider) {
        this.owner = owner;
        this.settingsProvider = settingsProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        SignalSettings settings = (SignalSettings) settingsProvider.get();
        // The executor is read from the static ThreadPools field on each call, not captured when
        // the supplier is constructed.
        Dispatcher executor = ThreadPools.defaultExecutor;

        Preconditions2.checkNotNullReturn(executor);
        Set set = SignalModule.provideSignals(settings, executor);

        Preconditions2.checkNotNullReturn(set);
        return set;
    }
}
