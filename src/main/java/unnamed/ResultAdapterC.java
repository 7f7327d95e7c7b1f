/*
 * Supplier that, on each call, fetches a holder from its provider cast to ResultSourceC and wraps
 * it in a new ResultSnapshotC.
 */
package unnamed;

public final class ResultAdapterC implements Supplier {
    private final Provider2 provider;

    public ResultAdapterC(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResultHolderC holder = ((ResultSourceC) provider).get();
        return new ResultSnapshotC(holder);
    }
}
