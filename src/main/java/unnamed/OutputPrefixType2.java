/*
 * Two fixed named constants; the private constructor blocks other instances and toString returns
 * the name.
 */
package unnamed;

public final class OutputPrefixType2 {
  public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");
  public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");
  private OutputPrefixType2(String name) {
    this.name = name;
  }

  private final String name;
  
  /**
   * equals is not overridden, so compare constants by reference.
   */
  @Override
  public final String toString() {
    return name;
  }
}
