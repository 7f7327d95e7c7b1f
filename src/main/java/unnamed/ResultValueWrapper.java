/*
 * Supplier adapter over a ResultProvider2. Both getters query the source on every call without
 * caching, and each may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ResultValueWrapper implements Supplier {
   private final ResultProvider2 source;

   public ResultValueWrapper(ResultProvider2 source) {
      this.source = source;
   }

   @Nullable
   public final ResultToken getPrimaryValue() {
      return this.source.getResult();
   }

   @Nullable
   public final Object get() {
      return this.source.getResult();
   }
}
