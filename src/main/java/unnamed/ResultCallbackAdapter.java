/*
 * Wraps a ResultDelegate as a Consumer that receives results through onResult.
 */
package unnamed;

public final class ResultCallbackAdapter implements Consumer {
    public final ResultDelegate delegate;

    public ResultCallbackAdapter(ResultDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object results) {
        // The cast throws ClassCastException for any argument that is not a ResultData.
        ResultData res = (ResultData)results;
    }
}
