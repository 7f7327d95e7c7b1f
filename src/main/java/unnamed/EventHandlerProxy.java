/*
 * Client-side binder proxy that marshals calls into Parcels under the given interface descriptor.
 * onEvent sends transaction 1, and getHandlerCount sends transaction 2 and reads an int from the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxyBase implements EventHandler {
   EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   public final int getHandlerCount() throws RemoteException {
      Parcel reply = this.sendRequestForReply(2, this.obtainRequest());
      int result = reply.readInt();
      // The reply parcel is recycled once its int has been read.
      reply.recycle();
      return result;
   }

   public final void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
      Parcel request = this.obtainRequest();
      // The write order (origin, name, params, timestamp) must match the order in which the remote
      // side reads them.
      request.writeString(origin);
      request.writeString(name);
      ParcelHelper.writeParcelable(request, params);
      request.writeLong(timestamp);
      this.sendRequest(1, request);
   }
}
