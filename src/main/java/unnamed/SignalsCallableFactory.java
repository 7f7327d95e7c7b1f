/*
 * Supplies a context signal asynchronously: produceSignals submits a task to the dispatcher, and
 * that task reads the flags when it runs, not at submission. It returns a signal from
 * ErrorReporter2 for the context only when signals are enabled and either all formats are allowed
 * or the format set has rewarded, interstitial, native or banner; otherwise it wraps null.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalsCallableFactory implements ZeroSource {
    private final Dispatcher executor;
    private final Context context;
    private final Set adFormats;

    public SignalsCallableFactory(
            Dispatcher dispatcher,
            Context context,
            Set adSet
    ) {
        this.executor = dispatcher;
        this.context = context;
        this.adFormats = adSet;
    }

    @Override
    public final int getSignalType() {
        return 27;
    }

    @Override
    public final ListenableFuture produceSignals() {
        Callable callable = () -> {
            // The flag value is unboxed, so it must be a non-null Boolean.
            if ((Boolean) AdsServiceLocator.getFlagStore().getValue(AdFlags.SIGNALS_ENABLED)) {
                BooleanFlag allFormatsFlag = AdFlags.SIGNALS_FOR_ALL_FORMATS;
                Set formats;
                // When the all-formats flag is true the check short-circuits and adFormats is
                // never read.
                if (((Boolean) AdsServiceLocator.getFlagStore().getValue(allFormatsFlag))
                        || (formats = adFormats).contains("rewarded")
                        || formats.contains("interstitial")
                        || formats.contains("native")
                        || formats.contains("banner")) {
                    Context context = this.context;
                    return new ContextSignal(ErrorReporter2.shared().getSignal(context));
                }
            }
            // Callers get a ContextSignal holding null rather than a failed future when signals
            // are disabled or no format matches.
            return new ContextSignal(null);
        };
        return executor.submit(callable);
    }
}
