/*
 * Starts an interstitial ad load once it has checked that every argument is non-null and that the
 * call is on the main UI thread. When a feature switch and a remote flag are both on, the load
 * runs as a task on a background executor.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdManagerInterstitialLoader extends BaseInterstitialAd {
  public static void load(@NonNull Context context, @NonNull String adUnitId,
      @NonNull AdManagerAdRequest adRequest, @NonNull InterstitialLoadCallback callback) {
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Preconditions.checkNotNull(adRequest, "AdManagerAdRequest cannot be null.");
    Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    // Runs before the switch and flag reads just below.
    AdFlags.initialize(context);
    if (((Boolean) AdFeatureSwitches.interstitialBackgroundLoad.get()).booleanValue() && ((Boolean) AdsServiceLocator.getFlagReader()
        .getValue(AdFlags.backgroundLoadFlag)).booleanValue()) {
      // The task gets all four arguments and carries out the load off the calling thread.
      AdExecutors.background.execute(new BackgroundInterstitialLoadTask(context, adUnitId, adRequest, callback));
    } else {
      new InterstitialLoader(context, adUnitId);
      throw null;
    }
  }

  @Nullable
  public abstract AppEventListener getAppEventListener();

  public abstract void setAppEventListener(@Nullable AppEventListener appEventListener);
}
