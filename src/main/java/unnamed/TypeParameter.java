/*
 * Describes a type parameter: its name, its upper bounds, its variance and whether it is reified.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends Classifier {
    String getName();

    List<TypeReference> getUpperBounds();

    KVariance getVariance();

    boolean isReified();
}
