/*
 * Holds two Item values as a fixed pair whose equality, hashing and text are computed from both
 * elements in order, so swapping them gives a different pair.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * An immutable two-element {@link Item} tuple.
 *
 * <p>Instances of this class are {@linkplain #equals(Object) equal} if both their elements are.
 */
public final class ItemPair {

  public final Item first;

  public final Item second;

  /**
   * Creates an {@link ItemPair}
   */
  public ItemPair(Item item1, Item item2) {
    this.first = item1;
    this.second = item2;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    } else if (obj == null || ItemPair.class != obj.getClass()) {
      return false;
    }

    ItemPair that = (ItemPair) obj;
    // Both elements must be non-null, as equals is called on them directly; subclasses never
    // compare equal, because the class check is exact.
    return this.first.equals(that.first) && this.second.equals(that.second);
  }

  @Override
  public final int hashCode() {
    // Order matters: a pair whose elements hash to 1 and 2 gives 31*1+2 = 33, while the swapped
    // pair gives 31*2+1 = 63.
    return 31 * first.hashCode() + second.hashCode();
  }

  @Override
  public final String toString() {
    String firstItemToString = first.toString();
    // When the elements are equal, the second is left out, so a pair of x and x prints as "[x]"
    // rather than "[x, x]".
    String secondItemToString = first.equals(second) ? "" : ", " + second.toString();
    return "[" + firstItemToString + secondItemToString + "]";
  }
}
