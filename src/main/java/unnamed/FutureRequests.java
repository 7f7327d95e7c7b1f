/*
 * Starts a request by creating a new RequestTask for the given Context and returning its Future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbcy;

import java.util.concurrent.Future;

public final class FutureRequests {
   public static final Future submit(Context context, zzbcy request) {
      return (new RequestTask(context)).fetch(request);
   }
}
