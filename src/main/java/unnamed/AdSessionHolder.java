/*
 * Adapts a SessionTracker to AdSessionBase by reporting the ad id and type given at construction
 * and by forwarding view attachment, start and stop to the tracker.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public final class AdSessionHolder extends AdSessionBase {
   private final SessionTracker session;
   private final String adId;
   private final String adType;

   public AdSessionHolder(SessionTracker session, @Nullable String adId, String adType) {
      this.session = session;
      this.adId = adId;
      this.adType = adType;
   }

   @Override
   public final String getAdId() {
      return this.adId;
   }

   @Override
   public final String getAdType() {
      return this.adType;
   }

   @Override
   public final void attachView(@Nullable ObjectWrapper wrapper) {
      // A null wrapper is ignored; the unwrapped object is cast to View, so a wrapper holding
      // anything else throws ClassCastException.
      if (wrapper == null) {
         return;
      }

      this.session.trackView((View)ValueWrapper2.unwrap(wrapper));
   }

   @Override
   public final void onStart() {
      this.session.start();
   }

   @Override
   public final void onStop() {
      this.session.stop();
   }
}
