/*
 * Runnable that completes a pending result from a string stored in the app's settings.
 */
package unnamed;

import android.text.TextUtils;

public final class SdkInfoFetchRunnable implements Runnable {
    public final SignalKey owner;
    public final PendingResult callback;
    public SdkInfoFetchRunnable(SignalKey owner, PendingResult callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public final void run(){
        String value = ErrorReporter2.getAppState().getPreferences().getSettings().getStoredValue();
        // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty one both
        // fail the callback with a bare Exception.
        if (!TextUtils.isEmpty(value)) {
            callback.setResult(value);
        } else {
            callback.setError(new Exception());
        }
    }
}
