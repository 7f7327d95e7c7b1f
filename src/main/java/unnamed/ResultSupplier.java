package unnamed;

/**
 * Supplier that casts its source to ResultProvider and wraps the Result it returns in a new
 * ResultWrapper on each get. A source of another type throws ClassCastException.
 */
public final class ResultSupplier implements Supplier {
    private final Provider2 source;

    public ResultSupplier(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ResultProvider provider = (ResultProvider) this.source;
        Result result = provider.get();
        return new ResultWrapper(result);
    }
}
