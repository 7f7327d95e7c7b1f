/*
 * On each get call, builds a ValuePair from the shared default executor and a value freshly read
 * from api24Source.
 */
package unnamed;

public final class PairSupplier2 implements Supplier {


    private final Provider2 comparableSource, api24Source;

    public PairSupplier2(Provider2 comparableSource, Provider2 api24Source) {
        this.comparableSource = comparableSource;
        this.api24Source = api24Source;
    }

    @Override
    public final ValuePair get() {
        Dispatcher executor = ThreadPools.defaultExecutor;

        // The executor is passed through Checks.checkNotNull before it is used.
        Checks.checkNotNull(executor);
        // The cast throws ClassCastException if api24Source is not a ValueSource.
        SuppliedValue value = ((ValueSource) api24Source).get();
        return new ValuePair(executor, value);
    }
}
