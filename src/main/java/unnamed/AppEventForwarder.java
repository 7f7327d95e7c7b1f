/*
 * Relays app events from the Google Mobile Ads client stub straight to a wrapped listener, passing
 * the name and data unchanged.
 */
package unnamed;

public final class AppEventForwarder extends com.google.android.gms.ads.internal.client.AppEventListenerStub {
   private final AppEventListener listener;

   public AppEventForwarder(AppEventListener listener) {
      this.listener = listener;
   }

   public final AppEventListener getListener() {
      return this.listener;
   }

   @Override
   public final void onAppEvent(String name, String data) {
      this.listener.onAppEvent(name, data);
   }
}
