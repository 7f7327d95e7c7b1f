/*
 * Implements RequestInfo2 with a getResult that always returns null.
 */
package unnamed;

public final class NullResultProvider implements RequestInfo2 {
    @Override
    public final ResultData getResult() {
        return null;
    }
}
