package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.zf;

/**
 * Each get call builds a new ResultCombiner from the results of the injected providers.
 */
public final class RequestBuilderFactory implements Supplier {
  private final Provider2 configProvider;
  private final Provider2 signalProvider;
  private final Provider2 adsProvider;
  private final Provider2 networkProvider;
  private final Provider2 versionProvider;
  private final Provider2 sessionProvider;
  private final Provider2 cacheProvider;
  private final Provider2 contextProvider;
  private final Provider2 executorProvider;

  /**
   * All nine parameters share one type, so swapping two arguments still compiles and only fails
   * when get runs.
   */
  public RequestBuilderFactory(Provider2 configProvider, Provider2 signalProvider, Provider2 adsProvider, Provider2 networkProvider, Provider2 versionProvider, Provider2 sessionProvider, Provider2 cacheProvider, Provider2 contextProvider, Provider2 executorProvider) {
    this.configProvider = configProvider;
    this.signalProvider = signalProvider;
    this.adsProvider = adsProvider;
    this.networkProvider = networkProvider;
    this.versionProvider = versionProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ResultCombiner get() {
    // Each provider is cast to its concrete supplier type here, so a provider of another kind
    // throws ClassCastException on get, not at construction.
    ConfigHolder config = ((ConfigSupplier) this.configProvider).create();
    Signals signals = ((SignalSupplier) this.signalProvider).create();
    zf ads = (zf) this.adsProvider.create();
    AdRequestHolder adRequest = ((AdRequestSupplier) this.networkProvider).provide();
    VersionInfoParcel versionInfo = ((wb) this.versionProvider).zza();
    Session session = (Session) this.sessionProvider.create();
    Cache cache = (Cache) this.cacheProvider.create();
    Context context = ((sb) this.contextProvider).zza();
    Dispatcher dispatcher = ThreadPools.defaultExecutor;
    // The shared executor is checked against null before it is handed to ResultCombiner.
    Preconditions2.checkNotNullReturn(dispatcher);
    return new ResultCombiner(config, signals, ads, adRequest, versionInfo, session, cache, context, dispatcher);
  }
}
