/*
 * Records the outcome of an asynchronous initialization on its SignalKey owner. Both outcomes mark
 * the owner completed and record a status with the milliseconds elapsed since the owner's start
 * time, narrowed to int. A failure sets an exception on the owner's result future. A success hands
 * the string to InitSuccessTask on the owner's executor.
 */
package unnamed;

final class ServiceHolder implements ResultCallback3 {
    final SignalKey owner;

    ServiceHolder(SignalKey signalKey) {
        super();
        this.owner = signalKey;
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this) {
            SignalKey.setCompleted(this.owner, true);
            SignalKey.recordStatus(this.owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int)(ErrorReporter2.getClock().elapsedRealtime() - SignalKey.getStartTime(this.owner)));
            SignalKey.getResultFuture(this.owner).setException(new Exception());
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        String s;
        // The success value must be a String. Anything else throws ClassCastException before any
        // state changes.
        s = (String)o;
        synchronized (this) {
            SignalKey.setCompleted(this.owner, true);
            SignalKey.recordStatus(this.owner, "com.google.android.gms.ads.MobileAds", true, "", (int)(ErrorReporter2.getClock().elapsedRealtime() - SignalKey.getStartTime(this.owner)));
            SignalKey.getExecutor(this.owner).execute(new InitSuccessTask(this, s));
        }
    }
}
