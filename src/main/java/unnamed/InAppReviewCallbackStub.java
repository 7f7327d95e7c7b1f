/*
 * Binder callback stub for in-app review results, registered with RemoteStub under a fixed
 * interface descriptor. dispatchTransact handles only transaction code 2: it reads a Bundle from
 * the parcel and calls the abstract onReviewResult, and returns false for every other code. Any
 * throwable, including a RemoteException from the subclass, is thrown on without being wrapped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends RemoteStub implements IInAppReviewCallback {

   public InAppReviewCallbackStub() {
      super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
   }

   @Override
   protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      try {
         // Code 2 is the only transaction handled here; returning false leaves any other code
         // unhandled.
         if(code == 2) {
            this.onReviewResult((Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR));
            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         // The helper always throws, and the returned type only lets this line be written as a
         // throw statement.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public abstract void onReviewResult(Bundle result) throws RemoteException;

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and is erased, so the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
