/*
 * Holds a label plus either text (kind 1) or a PayloadData (kind 2); whichever of the two a
 * constructor does not set stays null, so readers check kind first.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class TypedPayload {
   public final int kind;
   public final String label;
   public final String text;
   public final PayloadData payload;

   @VisibleForTesting
   public TypedPayload(String label, String text) {
      this.kind = 1;
      this.label = label;
      this.text = text;
      this.payload = null;
   }

   @VisibleForTesting
   public TypedPayload(String label, PayloadData payload) {
      this.kind = 2;
      this.label = label;
      this.text = null;
      this.payload = payload;
   }
}
