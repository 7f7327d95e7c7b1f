/*
 * Forwards success and failure timings to the recorder of a TimingSource, turning the start time
 * into elapsed milliseconds at the moment of the call.
 */
package unnamed;

final class TimingForwarder implements TimingCallback {
    final TimingSource source;

    TimingForwarder(TimingSource source) {
        this.source = source;
    }

    @Override
    public final void onSuccess(int code, long startTime) {
        // For example, a start time 250 ms before now records a duration of 250 along with the
        // code.
        TimingSource.getRecorder(this.source).recordSuccess(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void onFailure(int code, long startTime, String message) {
        TimingSource.getRecorder(this.source).recordFailure(code, System.currentTimeMillis() - startTime, message);
    }
}
