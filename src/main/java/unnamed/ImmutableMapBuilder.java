/*
 * One-shot builder that wraps its map read-only in an AnnotationSet.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class ImmutableMapBuilder {
  private HashMap properties = new HashMap();

  public final AnnotationSet build2() {
    if (properties == null) {
      throw new IllegalStateException("cannot call build() twice");
    }
    AnnotationSet annotationSet = new AnnotationSet(Collections.unmodifiableMap(properties), null);
    // Dropping the map marks the builder spent, so a second build2 throws.
    properties = null;
    return annotationSet;
  }
}
