/*
 * A ZeroSource that reports task version 47. Its runSignalTask joins two futures into one that
 * continues with a FutureCallable on ThreadPools.defaultExecutor.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public final class SignalTask implements ZeroSource {
    final SignalSource signalSource;
    final Dispatcher signalConfig;
    final String signalKey;

    public SignalTask(SignalSource signalSource, Dispatcher signalConfig, String signalKey) {
        this.signalSource = signalSource;
        this.signalConfig = signalConfig;
        this.signalKey = signalKey;
    }

    @Override
    public final int getTaskVersion() {
        return 47;
    }

    @Override
    public final ResultFuture runSignalTask() {
        ResultFuture configSignal = yl.zzh(null);
        // Whichever way the flag reads, configSignal comes from the same call with a null
        // argument.
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_TASK_ENABLED)).booleanValue()) {
            configSignal = yl.zzh(null);
        }
        ResultFuture correlatorSignal = yl.zzh(null);
        // Both futures go to the combining call and also straight to FutureCallable.
        return yl.zzc(configSignal, correlatorSignal).zza(new FutureCallable(configSignal, correlatorSignal), ThreadPools.defaultExecutor);
    }
}
