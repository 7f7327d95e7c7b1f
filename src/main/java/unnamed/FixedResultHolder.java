/*
 * getResult returns the FutureResult fixed at construction, whatever argument it receives.
 */
package unnamed;

public final class FixedResultHolder implements AdResultTransformer {
    public final FutureResult result;

    public FixedResultHolder(FutureResult resultFuture) {
        this.result = resultFuture;
    }

    @Override
    public final FutureResult getResult(Object obj) {
        return this.result;
    }
}
