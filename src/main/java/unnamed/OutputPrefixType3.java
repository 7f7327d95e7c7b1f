/*
 * Fixed set of three named prefix-type constants. The constructor is private, so identity
 * comparison works between them.
 */
package unnamed;

public final class OutputPrefixType3 {
   public static final OutputPrefixType3 TINK = new OutputPrefixType3("TINK");
   public static final OutputPrefixType3 CRUNCHY = new OutputPrefixType3("CRUNCHY");
   public static final OutputPrefixType3 NO_PREFIX = new OutputPrefixType3("NO_PREFIX");
   private final String name;

   private OutputPrefixType3(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      // Returns the constant's name, for example "CRUNCHY".
      return this.name;
   }
}
