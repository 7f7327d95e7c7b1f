/*
 * Assembles a new UrlBuilder from injected providers each time get is called. It takes the shared
 * default executor, the app info, a wrapped clock provider, the client, the context and the
 * version info, and casts each provider to the concrete type it expects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.wb;

public final class ServiceFactoryProvider implements Supplier {
    private final Provider2 clientProvider;
    private final Provider2 clockProvider;
    private final Provider2 configProvider;
    private final Provider2 contextProvider;
    private final Provider2 tokenProvider;
    private final Provider2 versionProvider;

    public ServiceFactoryProvider(Provider2 configProvider, Provider2 tokenProvider, Provider2 clockProvider, Provider2 clientProvider, Provider2 contextProvider, Provider2 versionProvider) {
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.clockProvider = clockProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final UrlBuilder get() {
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        // tokenProvider must be a ContextProvider, or the cast throws ClassCastException.
        AppInfo appInfo = ((ContextProvider)this.tokenProvider).get();
        // The clock provider is passed on wrapped instead of being called here.
        ValueSupplier clock = ValueSupplierFactory.create(ProviderWrapper.wrap(this.clockProvider));
        RetrofitClient client = (RetrofitClient)this.clientProvider.get();
        // contextProvider and versionProvider must be instances of the types cast to here, or the
        // cast throws ClassCastException.
        Context context = ((sb)this.contextProvider).zza();
        VersionInfoParcel versionInfo = ((wb)this.versionProvider).zza();
        return new UrlBuilder(dispatcher, appInfo, clock, client, context, versionInfo);
    }
}
