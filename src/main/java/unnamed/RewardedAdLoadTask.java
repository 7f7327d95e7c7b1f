/*
 * Runnable that loads a rewarded ad for one ad unit when it runs. It converts the stored request
 * with zza and passes the callback through to the client. An IllegalStateException from creating
 * the client or loading is reported through the context's error reporter under the RewardedAd.load
 * label instead of escaping run. Other exceptions are not caught here.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final com.google.android.gms.ads.c adRequest;
    public final RewardedLoadCallback callback;

    public RewardedAdLoadTask(Context context2, String adUnitId2, com.google.android.gms.ads.c adRequest2, RewardedLoadCallback callback2) {
        this.context = context2;
        this.adUnitId = adUnitId2;
        this.adRequest = adRequest2;
        this.callback = callback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context2 = this.context;
        String adUnitId2 = this.adUnitId;
        com.google.android.gms.ads.c adRequest2 = this.adRequest;
        RewardedLoadCallback callback2 = this.callback;
        try {
            new RewardedAdClient(context2, adUnitId2).load(adRequest2.zza(), callback2);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context2).report(e, "RewardedAd.load");
        }
    }
}
