/*
 * Function mapping a ResponseHolder to a ResultWrapper around its data; null input gives a wrapper
 * around null.
 */
package unnamed;

public final class ResultMapper2 implements Function {
    @Override
    public final Object apply(Object response) {
        ResponseHolder holder = (ResponseHolder) response;
        if (holder != null) {
            return new ResultWrapper(holder.data);
        }
        return new ResultWrapper(null);
    }
}
