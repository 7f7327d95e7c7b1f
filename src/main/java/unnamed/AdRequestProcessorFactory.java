/*
 * Builds a fresh AdRequestProcessor on every get() call from four injected providers. It reads the
 * source, holder, context and reporter in that order and hands them straight to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class AdRequestProcessorFactory implements Supplier {
    private final Provider2 sourceProvider;
    private final Provider2 holderProvider;
    private final Provider2 contextProvider;
    private final Provider2 reporterProvider;

    public AdRequestProcessorFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4) {
        this.sourceProvider = provider;
        this.holderProvider = provider2;
        this.contextProvider = provider3;
        this.reporterProvider = provider4;
    }

    @Override
    public final AdRequestProcessor get() {
        AdRequestSource source = (AdRequestSource) this.sourceProvider.get();
        // These two providers are cast to concrete types and read through provideHolder() and
        // zza() rather than get(). Passing any other Provider2 implementation in the second or
        // third slot therefore fails with ClassCastException.
        AdRequestHolder holder = ((AdRequestHolderProvider) this.holderProvider).provideHolder();
        Context context = ((sb) this.contextProvider).zza();
        AdRequestReporter reporter = (AdRequestReporter) this.reporterProvider.get();
        return new AdRequestProcessor(source, holder, context, reporter);
    }
}
