/*
 * Abstract base class with only a public no-argument constructor and no members.
 */
package unnamed;

public abstract class AbstractPlaceholder2 {
   public AbstractPlaceholder2() {
   }
}
