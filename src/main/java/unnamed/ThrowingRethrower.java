/*
 * Casts the payload to RequestHolder and looks up a client by its spec's client key, then throws.
 * Any throwable is passed back out through rethrow.
 */
package unnamed;

public final class ThrowingRethrower implements ThrowingFunction {
   public final Object execute(Payload payload) {
      try {
         RequestHolder holder = (RequestHolder)payload;
         int marker = ConfigConstants.MARKER;
         KmsClientRegistry.getClient(holder.getSpec().getClientKey());
         throw null;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable, checked or not, propagates unwrapped.
      throw (T)thrown;
   }
}
