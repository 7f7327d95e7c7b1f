/*
 * Each get call casts provider to SetSource and wraps its Set in a new SetHolder.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier2 implements Supplier {
    private final Provider2 provider;
    public SetSupplier2(Provider2 provider){
        this.provider = provider;
    }
    @Override
    public final SetHolder get() {
        Set allProviders = ((SetSource) this.provider).get();
        return new SetHolder(allProviders);
    }
}
