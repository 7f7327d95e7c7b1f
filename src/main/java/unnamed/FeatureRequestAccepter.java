/*
 * Remote call that sends a feature request to the module-install service, completing a
 * TaskCompletionSource through a FeatureCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestAccepter implements RemoteCall {
   public final zay service;
   public final ApiFeatureRequest request;

   public FeatureRequestAccepter(zay service, ApiFeatureRequest request) {
      this.service = service;
      this.request = request;
   }

   @Override
   public final void accept(Object v, Object k) throws RemoteException {
      com.google.android.gms.common.internal.b client = (com.google.android.gms.common.moduleinstall.internal.c)v;
      TaskCompletionSource source = (TaskCompletionSource)k;
      FeatureCallback callback = new FeatureCallback(this.service, source);
      ((com.google.android.gms.common.moduleinstall.internal.a_2)client.getService()).zae(callback, this.request);
   }
}
