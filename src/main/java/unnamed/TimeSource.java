/*
 * Single-method interface that returns a long millisecond value for a given long input.
 */
package unnamed;

public interface TimeSource {

  public long elapsedMillis(long timeAgo);
}
