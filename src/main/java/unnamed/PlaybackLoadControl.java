/*
 * Load-control contract with an allocator getter, lifecycle callbacks for prepared, tracks
 * selected, stopped and tracks released, and queries on whether to continue loading, start
 * playback or load the next item. Parameters ending in Us hold microsecond values.
 */
package unnamed;

public interface PlaybackLoadControl {

  ByteArrayPool getAllocator();

  long getBufferedDurationUs(Player playbackInfo);

  void onTracksReleased(Player playbackInfo);

  void onPrepared(Player playbackInfo);

  void onStopped(Player playbackInfo);

  void onTracksSelected(Player playbackInfo, TimelineSource source, PeriodId mediaSource, Track[] rendererConfigurations, TrackGroups trackGroups, Renderer[] trackSelections);

  boolean shouldContinueLoading(Player playbackInfo);

  boolean shouldStartPlayback(Player playbackInfo, TimelineSource source, PeriodId mediaSource, long bufferedDurationUs, long parentMediaSource, float playbackSpeed);

  boolean shouldLoadNext(Player playbackInfo, TimelineSource source, PeriodId mediaSource, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetOffsetUs);
}
