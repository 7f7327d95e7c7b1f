package unnamed;

/**
 * Sentinel value marking the absence of a decision.
 */
public abstract class DecisionConstants {
  /**
   * Compare against this by identity; the tag only makes it readable when printed.
   */
  public static final Object noDecision = new TaggedSentinel("NO_DECISION");
}
