/*
 * Builds a new AdRequestBuilder on every get call from seven injected providers, calling get on
 * six of them each time, so each builder receives whatever those providers return at that moment.
 * The pb and Context values are fetched first, and the rest follow in constructor-argument order.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.wb;

public final class AdRequestBuilderProvider implements Supplier {
    private final Provider2 pbProvider;
    private final Provider2 contextProvider;
    private final Provider2 stringProvider;
    private final Provider2 signalProvider;
    private final Provider2 requestConfigProvider;
    private final Provider2 versionSourceProvider;
    private final Provider2 resultProvider;

    public AdRequestBuilderProvider(Provider2 pbProvider, Provider2 contextProvider, Provider2 stringProvider, Provider2 signalProvider, Provider2 requestConfigProvider, Provider2 versionSourceProvider, Provider2 resultProvider) {
        this.pbProvider = pbProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.signalProvider = signalProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.versionSourceProvider = versionSourceProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object get() {
        pb pbVar = (pb) this.pbProvider.get();
        Context context = (Context) this.contextProvider.get();
        // The version value is not fetched through get: the provider object itself must be a wb,
        // and its zza result is passed in; otherwise the cast throws ClassCastException.
        return new AdRequestBuilder(pbVar, context, (String) this.stringProvider.get(), (SignalRequestBuilder) this.signalProvider.get(), (RequestConfig) this.requestConfigProvider.get(), ((wb) this.versionSourceProvider).zza(), (AdResultHandler) this.resultProvider.get());
    }
}
