/*
 * Builds a new ConsentSession on every get, from AdsConsentComponent.getSelf applied to the owning
 * component, with null as the second argument.
 */
package unnamed;

final class SessionSupplier implements ValueSupplier3 {
    final AdsConsentComponent owner;

    SessionSupplier(AdsConsentComponent adsConsentComponent) {
        this.owner = adsConsentComponent;
    }

    @Override
    public final Object get() {
        return new ConsentSession(AdsConsentComponent.getSelf(this.owner), null);
    }
}
