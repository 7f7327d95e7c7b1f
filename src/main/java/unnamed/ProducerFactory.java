/*
 * Supplier that, on each get, wraps the first provider's ProducerSource and the default dispatcher
 * in a new PoResult.
 */
package unnamed;

public final class ProducerFactory implements Supplier {
    private final Provider2 secondProvider;
    private final Provider2 firstProvider;

    public ProducerFactory(Provider2 inputPO, Provider2 promoApi) {
        this.firstProvider = inputPO;
        this.secondProvider = promoApi;
    }

    @Override
    public final Object get() {
        ProducerSource proto1 = (ProducerSource) this.firstProvider.get();
        Dispatcher handler = ThreadPools.defaultExecutor;
        // The default dispatcher goes through the null check before it is wrapped.
        Preconditions2.checkNotNullReturn(handler);
        return new PoResult(proto1, handler);
    }
}
