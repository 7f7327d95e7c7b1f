/*
 * Supplies the wrapped provider's value cast to pb, passed through a non-null check before it is
 * returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.rb;

public final class CheckedValueSupplier implements Supplier {
    private final rb factory;
    private final Provider2 provider;

    public CheckedValueSupplier(rb factory, Provider2 provider) {
        this.factory = factory;
        this.provider = provider;
    }

    @Override
    public final ProvidedValue get() {
        // The cast throws ClassCastException if the provider yields another type.
        pb instance = (pb) this.provider.get();
        Preconditions2.checkNotNullReturn(instance);
        return instance;
    }
}
