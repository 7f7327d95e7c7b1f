/*
 * TimeSource that returns every timestamp unchanged, e.g. 1500 µs stays 1500.
 */
package unnamed;

public final class IdentityTimeSource implements TimeSource {
  @Override
  public final long identity(long timeUs) {
    return timeUs;
  }
}
