/*
 * Adapts signal callbacks to an AdEventReporter and adds the ad unit and format taken from the
 * context.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyt;

public final class SignalListener implements SignalCallback {
    private final AdEventReporter listener;
    private final zzbyt defaultError;
    private final String adUnitId;
    private final String adFormat;

    /**
     * Context values are copied once, so later changes to the context do not reach this listener.
     */
    public SignalListener(AdEventReporter listener, SignalContext context) {
        this.listener = listener;
        this.defaultError = context.defaultError;
        this.adUnitId = context.adUnitId;
        this.adFormat = context.adFormat;
    }

    @Override
    public final void onFailure(zzbyt error) {
        zzbyt e = error;
        // A default error from the context overrides whatever error is passed in.
        if (this.defaultError != null) {
            e = this.defaultError;
        }

        String message = "";
        int errorCode = 1;

        // With no error on either side, the failure is reported with an empty message and code 1;
        // otherwise the error's a and b fields give the message and code.
        if (e != null) {
            message = e.a;
            errorCode = e.b;
        }

        SignalError error2 = new SignalError(message, errorCode);
        this.listener.reportFailure(error2, this.adUnitId, this.adFormat);
    }

    @Override
    public final void onStarted() {
        this.listener.reportStarted();
    }

    @Override
    public final void onFinished() {
        this.listener.reportFinished();
    }
}
