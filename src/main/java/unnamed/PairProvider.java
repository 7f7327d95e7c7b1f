/*
 * Supplier that, on each get call, takes one value from each Provider2, casts them to FirstModel
 * and SecondModel, and wraps them in a new ModelPair.
 */
package unnamed;

public final class PairProvider implements Supplier {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;

    public PairProvider(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new ModelPair((FirstModel) firstProvider.get(), (SecondModel) secondProvider.get());
    }
}
