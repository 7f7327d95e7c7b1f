/*
 * Builds a new ConsentInfo on each create call from a ConsentStore, a ConsentConfig and an f
 * object, taking each from its own provider. The providers are cast when create runs, so a
 * provider of the wrong kind fails then, not at construction.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.f;

public final class ConsentInfoFactory implements Factory {
  private final Provider storeProvider;
  private final Provider configProvider;
  private final Provider consentProvider;

  public ConsentInfoFactory(Provider storeProvider, Provider configProvider, Provider consentProvider) {
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public final Object create() {
    ConsentStore store = (ConsentStore)this.storeProvider.create();
    ConsentConfig config = ((ConsentConfigSupplier)this.configProvider).create();
    f consent = (f)this.consentProvider.create();
    return new ConsentInfo(store, config, consent);
  }
}
