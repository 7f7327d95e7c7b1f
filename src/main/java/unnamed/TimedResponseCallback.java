/*
 * Completes one timed request. onError or onSuccess records the outcome and duration on the
 * SignalKey owner, marks its tracker and monitor, reports a status built from the request builder,
 * and sets the listener to false or true. Both methods hold the shared lock for every step.
 */
package unnamed;

final class TimedResponseCallback extends StatusCallback {
    final SignalKey owner;
    final Object lock;
    final String requestId;
    final long startTime;
    final StatusBuilder request;
    final ResultFuture listener;

    TimedResponseCallback(SignalKey owner, Object lock, String requestId, long startTime, StatusBuilder request, ResultFuture listener) {
        this.lock = lock;
        this.requestId = requestId;
        this.startTime = startTime;
        this.request = request;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onError(String message) {
        synchronized (lock) {
            // Duration is elapsedRealtime minus startTime, cast to int; 5000 and 4200 give 800,
            // and a gap larger than Integer.MAX_VALUE would wrap around.
            SignalKey.updateStatus(owner, requestId, false, message, (int) (ErrorReporter2.getClock().elapsedRealtime() - startTime));
            SignalKey.getTracker(owner).markFailed(requestId, "error");
            SignalKey.getMonitor(owner).markFailed(requestId, "error");
            StatusReporter SignalKeyHandle = SignalKey.getReporter(owner);
            // The builder is shared, so the description and ready flag set here stay on it after
            // this call.
            StatusBuilder builder = request;
            builder.setDescription(message);
            builder.setReady(false);
            SignalKeyHandle.report(builder.build());
            listener.set(Boolean.FALSE);
        }
    }

    @Override
    public final void onSuccess() {
        synchronized (lock) {
            SignalKey.updateStatus(owner, requestId, true, "", (int) (ErrorReporter2.getClock().elapsedRealtime() - startTime));
            SignalKey.getTracker(owner).markSucceeded(requestId);
            SignalKey.getMonitor(owner).markSucceeded(requestId);
            StatusReporter SignalKeyHandle = SignalKey.getReporter(owner);
            StatusBuilder builder = request;
            // No description is set on success, so the builder keeps whatever description it
            // already had.
            builder.setReady(true);
            SignalKeyHandle.report(builder.build());
            listener.set(Boolean.TRUE);
        }
    }
}
