/*
 * Pairs a pending request with the moment it times out, measured on the given clock.
 */
package unnamed;

final class Deadline {
   public final ListenableFuture request;
   private final long expiresAtMillis;
   private final Clock clock;

   public Deadline(ListenableFuture request, long timeoutMillis, Clock clock) {
      this.request = request;
      this.clock = clock;
      this.expiresAtMillis = clock.elapsedRealtime() + timeoutMillis;
   }

   public final boolean isExpired() {
      // Strictly less-than, so the exact expiry instant still counts as not expired.
      return this.expiresAtMillis < this.clock.elapsedRealtime();
   }
}
