/*
 * Reports a constant version of 52; createFuture passes a new FutureSupplier to yl.zzh and returns
 * the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

public final class FixedVersionSource implements ZeroSource {
   public final int getVersion() {
      return 52;
   }

   public final ListenableFuture createFuture() {
      FutureSupplier supplier = new FutureSupplier();
      return yl.zzh(supplier);
   }

   FixedVersionSource() {
   }
}
