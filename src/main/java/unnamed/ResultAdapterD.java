/*
 * Supplier that casts its provider's value to ResultHolderD and wraps it in a new ResultSnapshotD;
 * a value of any other type throws ClassCastException.
 */
package unnamed;

public final class ResultAdapterD implements Supplier {
    private final Provider2 provider;

    public ResultAdapterD(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResultHolderD resultHolderD = (ResultHolderD) this.provider.get();
        return new ResultSnapshotD(resultHolderD);
    }
}
