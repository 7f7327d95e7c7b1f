/*
 * Builds a new NamedGroup on each get call, from a string read from the first provider and ad
 * loader parameters read from the second.
 */
package unnamed;

public final class PairSupplier implements Supplier {
    private final Provider nameProvider;
    private final Provider groupProvider;

    public PairSupplier(Provider nameProvider, Provider groupProvider) {
        this.nameProvider = nameProvider;
        this.groupProvider = groupProvider;
    }

    @Override
    public final Object get() {
        String str = (String)this.nameProvider.get();
        AdLoaderParams adLoaderParams = (AdLoaderParams)this.groupProvider.get();
        return new NamedGroup(str, adLoaderParams);
    }
}
