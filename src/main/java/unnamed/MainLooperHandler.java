/*
 * Handler subclass that records the main Looper in every constructor; the no-arg constructor binds
 * to the calling thread's looper, the others to the looper passed in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
   private final Looper mainLooper;

   public MainLooperHandler() {
      this.mainLooper = Looper.getMainLooper();
   }

   public MainLooperHandler(Looper looper) {
      super(looper);
      this.mainLooper = Looper.getMainLooper();
   }

   public MainLooperHandler(Looper looper,Callback callback) {
      super(looper, callback);
      this.mainLooper = Looper.getMainLooper();
   }
}
