/*
 * Builds a new SettingsBundle on each get from the values of two providers, cast to a Clock and a
 * KeyMaterial; a value of another type throws ClassCastException.
 */
package unnamed;

public final class SessionFactoryProvider implements Supplier {

  private final Provider2 sessionProvider;
  private final Provider2 keyProvider;

  public SessionFactoryProvider(Provider2 sessionProvider, Provider2 keyProvider) {
    this.sessionProvider = sessionProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public final Object get() {
    Clock clock = (Clock) this.sessionProvider.get();
    KeyMaterial key = (KeyMaterial) this.keyProvider.get();
    return new SettingsBundle(clock, key);
  }
}
