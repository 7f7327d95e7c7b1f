/*
 * Builds a JsonProcessor over a set of signal sources. The provider, the zero-signal source and
 * the fetcher are always in the set, and each of nine optional suppliers adds its value only when
 * its matching flag is true. The flags are read from AdsServiceLocator at call time, so the set
 * reflects the flag values at that moment. The set, executor, options and callback then go to the
 * JsonProcessor constructor.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class SignalProviderFactory implements BindingFactory {
    public static JsonProcessor createSignalProvider(Context context, SignalSource signalSource, SignalRequestSource signalRequestSource, Object provider, ZeroSignalSource zeroSignalSource, SignalFetcher signalFetcher, ValueSupplier firstSourceSupplier, ValueSupplier secondSourceSupplier, ValueSupplier thirdSourceSupplier, ValueSupplier fourthSourceSupplier, ValueSupplier fifthSourceSupplier, ValueSupplier sixthSourceSupplier, ValueSupplier seventhSourceSupplier, ValueSupplier eighthSourceSupplier, ValueSupplier ninthSourceSupplier, Executor executor, SignalOptions signalOptions, SignalCallback signalCallback) {
        // The provider arrives as an Object and is cast here, so anything that is not a
        // SignalProvider throws ClassCastException.
        SignalProvider signalProvider = (SignalProvider) provider;
        // A HashSet drops duplicates and keeps no insertion order, so a supplier that returns an
        // object already in the set adds nothing.
        Set sources = new HashSet<>();
        sources.add(signalProvider);
        sources.add(zeroSignalSource);
        sources.add(signalFetcher);
        // Optional sources are added only when their flag is on.
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_1)).booleanValue()) {
            // get() is called only under its flag, so a supplier whose flag is off is never asked
            // for a value. Its result must be a ZeroSource, or the cast throws.
            sources.add((ZeroSource) firstSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_2)).booleanValue()) {
            sources.add((ZeroSource) secondSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_3)).booleanValue()) {
            sources.add((ZeroSource) thirdSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_4)).booleanValue()) {
            sources.add((ZeroSource) fourthSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_5)).booleanValue()) {
            sources.add((ZeroSource) fifthSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_6)).booleanValue()) {
            sources.add((ZeroSource) sixthSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_7)).booleanValue()) {
            sources.add((ZeroSource) seventhSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_8)).booleanValue()) {
            sources.add((ZeroSource) eighthSourceSupplier.get());
        }
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.SIGNAL_PROVIDER_ENABLED_9)).booleanValue()) {
            sources.add((ZeroSource) ninthSourceSupplier.get());
        }
        return new JsonProcessor(context, executor, sources, signalOptions, signalCallback);
    }
}
