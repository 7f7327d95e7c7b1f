/*
 * Reports a stored Throwable through one of two reporters, then completes the click-URL callback.
 * run() picks the reporter with a feature flag, rebuilds it from the context of the owner's owner
 * object and stores it there. It reports the error with a tag naming the operation, and finally
 * calls onComplete with the original click URL.
 */
package unnamed;

public final class AttributionRegistrationTask implements Runnable {
    public final ServiceCallback owner;
    public final Throwable error;
    public final ClickUrlCallback callback;
    public final String clickUrl;

    public AttributionRegistrationTask(ServiceCallback owner, Throwable error, ClickUrlCallback callback, String clickUrl) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
        this.clickUrl = clickUrl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When the unsampled-errors flag is true, the unsampled reporter is recreated; otherwise
        // the sampled one is. Each run replaces any reporter stored earlier in that field.
        if (((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.unsampledAttributionErrors)).booleanValue()) {
            ServiceCallback ownerCallback = this.owner;
            ownerCallback.owner.errorReporter = ErrorReporter.create(AttributionRegistry.getContext(ownerCallback.owner));
            this.owner.owner.errorReporter.report(this.error, "AttributionReporting.registerSourceAndPingClickUrl");
        } else {
            ServiceCallback ownerCallback = this.owner;
            ownerCallback.owner.sampledErrorReporter = ErrorReporter.createSampled(AttributionRegistry.getContext(ownerCallback.owner));
            this.owner.owner.sampledErrorReporter.report(this.error, "AttributionReportingSampled.registerSourceAndPingClickUrl");
        }
        // Runs after either branch, so the callback always receives the unchanged click URL with
        // null as its second argument.
        this.callback.onComplete(this.clickUrl, null);
    }
}
