/*
 * Wraps a load callback so that the first load outcome, success or failure, triggers
 * onLoadFinished once, while a separate flag records whether a failure occurred. Close events pass
 * straight through, and impression, click and open events are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorAwareOnceListener implements AdEventListener {

    private final AdLoadCallback listener;
    private final AtomicBoolean errorFlag = new AtomicBoolean(false);
    private final AtomicBoolean handledFlag = new AtomicBoolean(false);

    public ErrorAwareOnceListener(AdLoadCallback listener) {
        this.listener = listener;
    }

    /**
     * After the first outcome this does nothing, so a failure arriving after a success still sets
     * the error flag but does not call the callback again.
     */
    private final void fireOnce() {
        if (!handledFlag.get()) {
            handledFlag.set(true);
            this.listener.onLoadFinished();
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLoaded() {
        fireOnce();
    }

    @Override
    public final void onAdClosed() {
        this.listener.onClosed();
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The error flag is set before fireOnce, so hasError already returns true while
        // onLoadFinished runs for a failed load.
        this.errorFlag.set(true);
        fireOnce();
    }

    public final boolean hasError() {
        return this.errorFlag.get();
    }
}
