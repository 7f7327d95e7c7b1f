/*
 * Writes the boolean given at construction into a Bundle under "is_gbid"; any argument that is not
 * a Bundle fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class GbidBundleFiller implements JsonInjector {
   private final boolean isGbid;

   public GbidBundleFiller(boolean isGbid) {
      this.isGbid = isGbid;
   }

   public final void fillBundle(Object bundle) {
      ((Bundle)bundle).putBoolean("is_gbid", this.isGbid);
   }
}
