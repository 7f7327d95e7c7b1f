/*
 * Supplies a new RequestHandler on every get(), pulling each dependency from its provider and
 * adding a fresh TimeSource. Each call reads every used provider once, so the handler gets
 * whatever those providers return at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.wb;

import java.util.concurrent.Executor;

public final class RequestHandlerFactory implements Supplier {
    private final Provider2 configProvider;
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;
    private final Provider2 serviceProvider;
    private final Provider2 settingsProvider;
    private final Provider2 versionInfoProvider;
    // Stored but not used when building the handler
    private final Provider2 extraProvider;
    private final Provider2 loggerProvider;
    public RequestHandlerFactory(Provider2 configProvider, Provider2 contextProvider, Provider2 executorProvider,
            Provider2 serviceProvider, Provider2 settingsProvider, Provider2 versionInfoProvider,
            Provider2 extraProvider, Provider2 loggerProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.extraProvider = extraProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        final BuildResult buildResult = (BuildResult) this.configProvider.get();
        final Context context = (Context) this.contextProvider.get();
        final Executor executor = (Executor) this.executorProvider.get();
        final AdService service = (AdService) this.serviceProvider.get();
        // These two providers are cast to concrete types and queried through their own methods
        // rather than get(), so they must be a RequestHolderProvider and a wb, or a
        // ClassCastException follows.
        final AdRequestHolder requestHolder = ((RequestHolderProvider) this.settingsProvider).provideHolder();
        final VersionInfoParcel versionInfo = ((wb) this.versionInfoProvider).zza();
        // A new clock is made on each call, so no two handlers built here share one.
        final TimeSource clock = new TimeSource();
        final EventLogger logger = (EventLogger) this.loggerProvider.get();
        // create the instance
        return new RequestHandler(
                buildResult,
                context,
                executor,
                service,
                requestHolder,
                versionInfo,
                clock,
                logger
        );
    }

}
