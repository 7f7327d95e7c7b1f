/*
 * Contract for objects that give a non-null text description.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Describable {

    @NonNull
    String getDescription();

}
