/*
 * Builds, in the constructor, a fixed graph of suppliers from the given Application, where each
 * supplier receives the suppliers it depends on. Because of that, every field must be assigned
 * before it is passed into another supplier, and the assignment order below keeps this. Several
 * suppliers are wrapped in CachingProvider.of, the rest are stored as constructed. The static
 * getters hand selected suppliers of a given component to other code. getSettings and
 * getEventLogger call get on resultHolder and consentInfo and cast the result.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.f;
import com.google.android.gms.internal.consent_sdk.g;

/**
 * Component that wires up the providers used for collecting ad consent.
 */
final class AdsConsentComponent extends MobileAdsComponent {
  private final ValueSupplier3 appContext;

  private final ValueSupplier3 timeSource;

  private final ValueSupplier3 listener;

  private final AdsConsentComponent self;

  private final ValueSupplier3 consentInfo;

  private final ValueSupplier3 storage;

  private final ValueSupplier3 formProvider;

  private final ValueSupplier3 resultHolder;

  private final ValueSupplier3 network;

  private final ValueSupplier3 repository;

  private final ValueSupplier3 provider;

  private final ValueSupplier3 config;

  AdsConsentComponent(Application appContextParam, ClockModule clockModuleParam) {

    // Assigned first so that SessionSupplier at the listener step receives a non-null component.
    this.self = this;

    this.appContext = InstanceProvider.of(appContextParam);

    this.provider = CachingProvider.of(new AppProviderFactory(appContext));

    this.timeSource = CachingProvider.of(TimeSourceFactory.create());

    // Takes the component itself rather than a supplier, so it can reach the component's suppliers
    // through the static getters.
    this.listener = new SessionSupplier(self);

    this.consentInfo = CachingProvider.of(new g(listener, SharedProviderFactory.create()));

    this.storage = new StorageFactory(appContext, provider);

    this.config = CachingProvider.of(new ConfigFactory(SharedProviderFactory.create()));

    this.network = new NetworkFactory(appContext, provider, SharedProviderFactory.create());

    // Built after config and network, which it receives directly.
    this.repository = new RepositoryFactory(config, network, provider);

    this.formProvider =
        new FormProviderFactory(
            appContext,
            timeSource,
            DefaultProviderFactory.create(),
            SharedProviderFactory.create(),
            provider,
            consentInfo,
            storage,
            repository,
            config);

    // Assigned last because it needs provider, formProvider and consentInfo to be set already.
    this.resultHolder = CachingProvider.of(new ResultHolderFactory(provider, formProvider, consentInfo));
  }

  static AdsConsentComponent getSelf(AdsConsentComponent component) {
    return component.self;
  }

  static ValueSupplier3 getAppContext(AdsConsentComponent component) {
    return component.appContext;
  }

  static ValueSupplier3 getConfig(AdsConsentComponent component) {
    return component.config;
  }

  static ValueSupplier3 getTimeSource(AdsConsentComponent component) {
    return component.timeSource;
  }

  static ValueSupplier3 getNetwork(AdsConsentComponent component) {
    return component.network;
  }

  static ValueSupplier3 getProvider(AdsConsentComponent component) {
    return component.provider;
  }

  @Override
  public final ConsentSettings getSettings() {
    return (ConsentSettings) resultHolder.get();
  }

  @Override
  public final f getEventLogger() {
    return (f) consentInfo.get();
  }
}
