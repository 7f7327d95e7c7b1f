/*
 * Builds a one-element list through ListFactory.
 */
package unnamed;

import java.util.List;

public abstract class ObjectLists {
   public static List singletonList(Object o) {
      return ListFactory.of(new Object[]{o});
   }
}
