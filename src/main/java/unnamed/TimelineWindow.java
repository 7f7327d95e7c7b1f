package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Holds information about a window of media in a timeline.
 */
public final class TimelineWindow {
  private static final Object LOCK = new Object();

  /**
   * Bundle keys are the field index written in base 36, so 1 gives "1", 10 gives "a" and 13 gives
   * "d".
   */
  private static final String FIELD_1 = Integer.toString(1, Character.MAX_RADIX);

  private static final String FIELD_2 = Integer.toString(2, Character.MAX_RADIX);

  private static final String FIELD_3 = Integer.toString(3, Character.MAX_RADIX);

  private static final String FIELD_4 = Integer.toString(4, Character.MAX_RADIX);

  private static final String FIELD_5 = Integer.toString(5, Character.MAX_RADIX);

  private static final String FIELD_6 = Integer.toString(6, Character.MAX_RADIX);

  private static final String FIELD_7 = Integer.toString(7, Character.MAX_RADIX);

  private static final String FIELD_8 = Integer.toString(8, Character.MAX_RADIX);

  private static final String FIELD_9 = Integer.toString(9, Character.MAX_RADIX);

  private static final String FIELD_10 = Integer.toString(10, Character.MAX_RADIX);

  private static final String FIELD_11 = Integer.toString(11, Character.MAX_RADIX);

  private static final String FIELD_12 = Integer.toString(12, Character.MAX_RADIX);

  private static final String FIELD_13 = Integer.toString(13, Character.MAX_RADIX);

  /** Default {@link #uid} of a window. */
  public static final Object PLACEHOLDER_UID = new Object();

  /**
   * Shared by every window whose media item was never set or was set to null.
   */
  private static final MediaItem PLACEHOLDER_MEDIA_ITEM;

  public static final BundleableCreator CREATOR;

  static {
    // The placeholder item has a fixed media id and an empty Uri.
    MediaItemBuilder b = new MediaItemBuilder();
    b.setMediaId("androidx.media3.common.Timeline");
    b.setUri(Uri.EMPTY);
    PLACEHOLDER_MEDIA_ITEM = b.build();
    CREATOR = new TimelineWindowCreator();
  }

  /** Cleared by {@link #set}. */
  @Nullable public Object tag;

  /** Uid of the window, or {@link #PLACEHOLDER_UID} by default. */
  public Object uid = PLACEHOLDER_UID;

  /** The {@link MediaItem} associated with the window. */
  public MediaItem mediaItem = PLACEHOLDER_MEDIA_ITEM;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  public boolean isSeekable;

  public boolean isDynamic;

  /** Whether {@link #liveConfiguration} was non-null when the window was set. */
  public boolean hasLiveConfiguration;

  @Nullable public LiveConfiguration liveConfiguration;

  public boolean isPlaceholder;

  public long defaultPositionUs;

  public long durationUs;

  public int firstPeriodIndex;

  public int lastPeriodIndex;

  /**
   * Sets the contents of the window from the arguments. The manifest and the position in the
   * first period are not stored.
   *
   * @return This instance, for convenience.
   */
  public TimelineWindow set(
      Object uid,
      @Nullable MediaItem mediaItem,
      @Nullable Object manifest,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      boolean isSeekable,
      boolean isDynamic,
      @Nullable LiveConfiguration liveConfiguration,
      long defaultPositionUs,
      long durationUs,
      int firstPeriodIndex,
      int lastPeriodIndex,
      long positionInFirstPeriodUs) {
    this.uid = uid;
    // A null argument falls back to the shared placeholder, so mediaItem is never null after set.
    this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
    this.tag = null;
    // The start times are taken from the arguments.
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    // The flag and the field are written together here. hasLiveConfiguration() checks that they
    // still agree.
    this.hasLiveConfiguration = liveConfiguration != null;
    this.liveConfiguration = liveConfiguration;
    // The default position and both period indices are taken from the arguments.
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    this.firstPeriodIndex = firstPeriodIndex;
    this.lastPeriodIndex = lastPeriodIndex;
    this.isPlaceholder = false;
    return this;
  }

  /** Returns whether the window contains a {@link LiveConfiguration}. */
  public boolean hasLiveConfiguration() {
    // Both fields are public, so this fails if liveConfiguration was assigned directly without
    // updating the flag.
    Checks.checkState(hasLiveConfiguration == (liveConfiguration != null));
    return liveConfiguration != null;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, not instanceof.
    if (o == null || !TimelineWindow.class.equals(o.getClass())) {
      return false;
    }

    TimelineWindow that = (TimelineWindow) o;

    // tag, hasLiveConfiguration and defaultPositionUs are not compared. hashCode leaves them out
    // too, so equal windows hash alike.
    return MediaUtil.areEqual(uid, that.uid)
        && MediaUtil.areEqual(mediaItem, that.mediaItem)
        && MediaUtil.areEqual(null, null)
        && MediaUtil.areEqual(liveConfiguration, that.liveConfiguration)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && durationUs == that.durationUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + uid.hashCode();
    result = 31 * result + mediaItem.hashCode();
    // Slot without a stored value, always 0.
    result = 31 * result;
    result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
    // Folds the 64-bit value into 32 bits by XOR-ing its two halves, as Long.hashCode does.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    // Slot without a stored value, always 0.
    result = 31 * result;
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    // Slot without a stored value, always 0.
    result = 31 * result;
    return result;
  }
}
