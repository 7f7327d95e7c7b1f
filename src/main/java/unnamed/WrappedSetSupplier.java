/*
 * Each get wraps the provider's set in a new ListenerSetNotifier. The provider must be a
 * SetSource.
 */
package unnamed;

import java.util.Set;

public final class WrappedSetSupplier implements ObjectSupplier {
    private final Provider2 provider;

    public WrappedSetSupplier(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new ListenerSetNotifier(((SetSource) this.provider).get());
    }
}
