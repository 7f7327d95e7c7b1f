/*
 * Builds an AdManager for the stored context and ad unit id when run. If that construction throws
 * IllegalStateException, the exception goes to the context's ErrorReporter and the run ends there.
 */
package unnamed;

import android.content.Context;

public final class AdManagerLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdManagerAdLoadListener listener;

    public AdManagerLoadTask(Context context, String adUnitId, AdLoadRequest request, AdManagerAdLoadListener adLoadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = adLoadCallback;
    }

    public final void run() {
        try {
            new AdManager(this.context, this.adUnitId);
        } catch (IllegalStateException exception) {
            // The tag names this call site so that its reports can be told apart from others in
            // ErrorReporter.
            ErrorReporter.get(context).report(exception, "RewardedAd.loadAdManager");
            return;
        }
        throw null;
    }
}
