package unnamed;

/**
 * Seek map with an unset duration that reports no bitrate, data end or time information.
 */
public final class SentinelTimeline extends BaseSeekMap implements SeekMap {
  public SentinelTimeline() {
    // The duration is Long.MIN_VALUE + 1 and the second argument is zero.
    super(-9223372036854775807L, 0L);
  }

  @Override
  public final long getDataEndPosition() {
    return -1L;
  }

  @Override
  public final int getBitrate() {
    // This is Integer.MIN_VALUE + 1.
    return -2147483647;
  }

  @Override
  public final long getTimeUsForPosition(long position) {
    return 0L;
  }
}
