package unnamed;

/**
 * Utility methods to help out when dealing with equality on Objects.
 */
public abstract class ObjectEquality {
  /**
   * Determines whether the two given objects are equal. This method is "null-safe", i.e. it will
   * not throw a {@code NullPointerException} if either or both of the arguments are null. Equality
   * itself is determined according to the {@code equals} method on the first argument.
   *
   * @param o1 the first object
   * @param o2 the second object
   * @return whether the two objects are equal.
   */
  public static boolean nullSafeEquals(Object o1, Object o2) {
    // Covers identity and both null.
    if (o1 == o2) {
      return true;
    }
    // Only o1 is checked, so a null o2 reaches equals on a non-null o1, which should return false.
    if (o1 == null) {
      return false;
    }
    return o1.equals(o2);
  }

  /**
   * Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
   */
  public static boolean isEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
