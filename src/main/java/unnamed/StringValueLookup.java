/*
 * Looks up a value by string key; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

interface StringValueLookup {

   @Nullable
   Object lookup(String key);
}
