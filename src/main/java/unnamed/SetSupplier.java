/*
 * Each get wraps the provider's set in a new ListenerSetEmitter. The provider must be a SetSource,
 * or the cast fails.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements ObjectSupplier {
    private final Provider2 provider;

    public SetSupplier(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new ListenerSetEmitter(((SetSource) this.provider).get());
    }
}
