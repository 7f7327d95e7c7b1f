/*
 * Task run against a GoogleApiClient that asks the connected service for a batch, reporting back
 * through a BatchCallback bound to this task.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class ClientBatchTask extends BaseClientTask {
   ClientBatchTask(GoogleApiClient client) {
      super(client);
   }

   @Override
   protected final void b(com.google.android.gms.common.api.a_2.b client) {
      try {
         // Both casts and the remote call sit inside the try, so any throwable from them passes
         // out unwrapped.
         ServiceClient serviceClient = (ServiceClient)client;
         ((ServiceInterface)serviceClient.getService()).requestBatch(new BatchCallback(this), serviceClient.getRequestOptions());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected final ApiResult createFailedResult(Status status) {
      // A failed Status serves as the result itself, so a failure carries only that status.
      return status;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
