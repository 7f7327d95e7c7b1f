/*
 * Wraps a child media source and publishes a masking timeline: a placeholder built from the media
 * item until the child reports a real timeline, and afterwards that real timeline with the
 * placeholder period uid mapped to the real one. A period requested before any timeline arrives is
 * kept as pendingPeriod and triggers child preparation. onTimelineChanged then resolves its uid
 * and start position and creates its real period. maskMediaPeriodId and unmaskPeriodId translate
 * period ids between the two uid spaces.
 */
package unnamed;

import android.util.Pair;

public final class PlaceholderMediaSource extends BaseMediaSource2
{
    /**
     * True only when requested and the child reports a single window; in that case
     * prepareSourceInternal does not prepare the child eagerly.
     */
    private final boolean keepTimeline;
    private final TimelineWindow window;
    private final PeriodBuffer period;
    /**
     * The single period waiting for the first timeline; a second early createPeriod call replaces
     * it.
     */
    private PeriodHolder pendingPeriod;
    private MaskingTimeline timeline;
    private boolean hasTimeline;
    /**
     * Guards against preparing the child twice before a timeline arrives.
     */
    private boolean refreshPending;
    /**
     * Once set, later updates clone the existing masking timeline instead of rebuilding it, which
     * keeps the placeholder-to-real uid mapping.
     */
    private boolean hasPeriod;

    public PlaceholderMediaSource(MediaSource2 params, boolean keepTimeline)
    {
        super(params);
        if (keepTimeline) {
            keepTimeline = params.isSingleWindow();
        }
        this.keepTimeline = keepTimeline;
        this.window = new TimelineWindow();
        this.period = new PeriodBuffer();
        params.getInitialTimeline();
        MediaItem mediaItem = params.getMediaItem();
        this.timeline = MaskingTimeline.createWithPlaceholder(mediaItem);
    }

    /**
     * Maps the placeholder period uid back to the real uid recorded in the masking timeline; any
     * other uid, or no recorded uid, passes through unchanged.
     */
    private Object unmaskPeriodId(Object periodId)
    {
        return MaskingTimeline.getReplacedPeriodUid(this.timeline) != null && periodId.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID) ? MaskingTimeline.getReplacedPeriodUid(this.timeline) : periodId;
    }

    /**
     * Clamps the pending period's prepare position into its period. Example: duration 5000 and
     * position 7000 give 4999; a negative result is raised to 0. A uid missing from the timeline
     * leaves the position untouched.
     */
    private void updatePendingPosition(long positionMs)
    {
        PeriodHolder periodHolder = this.pendingPeriod;
        PeriodId mediaPeriodId = periodHolder.id;
        int index = this.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (index == -1) {
            return;
        }
        this.timeline.getPeriod(index, period, false);
        long durationUs = this.period.durationUs;
        // Durations equal to this sentinel are never clamped against.
        if (durationUs != -9223372036854775807L && positionMs >= durationUs) {
            positionMs = Math.max(0L, durationUs - 1);
        }
        periodHolder.overridePreparePosition(positionMs);
    }

    @Override
    protected final PeriodId maskMediaPeriodId(PeriodId mediaPeriodId)
    {
        return mediaPeriodId.copyWithPeriodUid(MaskingTimeline.getReplacedPeriodUid(timeline) != null && MaskingTimeline.getReplacedPeriodUid(timeline).equals(mediaPeriodId.periodUid) ? MaskingTimeline.PLACEHOLDER_PERIOD_UID : mediaPeriodId.periodUid);
    }

    @Override
    protected final void onTimelineChanged(TimelineSource timeline)
    {
        PeriodId periodId = null;
        boolean hasTimeline = this.hasTimeline;
        // A later update only refreshes the masking timeline and re-clamps the pending position.
        if (hasTimeline) {
            this.timeline = this.timeline.cloneWithUpdatedTimeline(timeline);
            PeriodHolder periodHolder = this.pendingPeriod;
            if (periodHolder != null) {
                long overridePosition = periodHolder.getPreparePositionOverride();
                updatePendingPosition(overridePosition);
            }
            this.hasTimeline = true;
            this.hasPeriod = true;
        } else {
            this.hasTimeline = true;
            // For an empty first timeline, no real period uid can be resolved, so placeholder uids
            // are used.
            if (timeline.isEmpty()) {
                if (this.hasPeriod) {
                    this.timeline = this.timeline.cloneWithUpdatedTimeline(timeline);
                } else {
                    Object placeholderUid = TimelineWindow.PLACEHOLDER_UID;
                    Object placeholderPeriodUid = MaskingTimeline.PLACEHOLDER_PERIOD_UID;
                    this.timeline = MaskingTimeline.createWithRealTimeline(timeline, placeholderUid, placeholderPeriodUid);
                }
            } else {
                timeline.getWindow(0, window, 0L);
                Object windowUid = window.uid;
                PeriodHolder periodHolder2 = this.pendingPeriod;
                long windowPosition = window.defaultPositionUs;
                if (periodHolder2 != null) {
                    long preparePosition = periodHolder2.getPreparePosition();
                    TimelineSource source = this.timeline;
                    PeriodId mediaPeriodId = periodHolder2.id;
                    source.getPeriodByUid(mediaPeriodId.periodUid, this.period);
                    // The shared window and period buffers are refilled from the current masking
                    // timeline before the position lookup below reads them.
                    this.timeline.getWindow(0, this.window, 0);
                    // A zero prepare position keeps the window's default position.
                    if (preparePosition != 0) {
                        windowPosition = preparePosition;
                    }
                }
                // Resolves the first timeline's window position to a period uid and an offset
                // within that period.
                Pair pair = timeline.getPeriodPosition(this.window, this.period, 0, windowPosition);
                Object periodUid = pair.first;
                long longValue = Long.valueOf(((Long)pair.second)).longValue();
                if (this.hasPeriod) {
                    this.timeline = this.timeline.cloneWithUpdatedTimeline(timeline);
                } else {
                    // Records the real window and period uids, so the placeholder uid maps to them
                    // from now on.
                    this.timeline = MaskingTimeline.createWithRealTimeline(timeline, windowUid, periodUid);
                }
                PeriodHolder periodHolder3 = this.pendingPeriod;
                if (periodHolder3 != null) {
                    updatePendingPosition(longValue);
                    PeriodId mediaPeriodId2 = periodHolder3.id;
                    periodId = mediaPeriodId2.copyWithPeriodUid(unmaskPeriodId(mediaPeriodId2.periodUid));
                }
            }
            this.hasPeriod = true;
        }
        this.refreshSourceInfo(this.timeline);
        // The pending period is created only after the new timeline has been published, using the
        // id unmasked against that timeline.
        if (periodId != null) {
            PeriodHolder createPeriod = this.pendingPeriod;
            createPeriod.getClass();
            createPeriod.createPeriod(periodId);
        }
    }

    public final TimelineSource getTimeline()
    {
        return this.timeline;
    }

    @Override
    public final void prepareSourceInternal()
    {
        // Without keepTimeline, the child is prepared at once rather than on the first
        // createPeriod.
        if (!this.keepTimeline) {
            this.refreshPending = true;
            this.prepareChildSource(null, this.mediaSource);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod)
    {
        ((PeriodHolder)mediaPeriod).releasePeriod();
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final PeriodHolder createPeriod(PeriodId id, ByteArrayPool allocator, long startPositionUs)
    {
        PeriodHolder periodHolder = new PeriodHolder(id, allocator, startPositionUs);
        periodHolder.setMediaSource(this.mediaSource);
        // With a timeline present, the real period is created immediately; otherwise creation
        // waits for onTimelineChanged.
        if (this.hasTimeline) {
            PeriodId mediaPeriodId = id.copyWithPeriodUid(unmaskPeriodId(id.periodUid));
            periodHolder.createPeriod(mediaPeriodId);
        } else {
            this.pendingPeriod = periodHolder;
            if (!this.refreshPending) {
                this.refreshPending = true;
                this.prepareChildSource(null, this.mediaSource);
            }
        }
        return periodHolder;
    }

    @Override
    public final void resetState()
    {
        // hasPeriod is kept, so a later first timeline is merged into the existing masking
        // timeline.
        this.hasTimeline = false;
        this.refreshPending = false;
        super.resetState();
    }

    @Override
    public final void releaseSource()
    {}

    @Override
    public final void setPlaybackParams(MediaItem mediaItem)
    {
        // After a timeline has been seen, only the media item is swapped around the wrapped
        // timeline; before that, a new placeholder is built. The item is always forwarded to the
        // child.
        if (this.hasPeriod) {
            MaskingTimeline timeline = this.timeline.cloneWithUpdatedTimeline(new TimelineWithSource(this.timeline.wrappedTimeline, mediaItem));
            this.timeline = timeline;
        } else {
            this.timeline = MaskingTimeline.createWithPlaceholder(mediaItem);
        }
        this.mediaSource.setPlaybackParams(mediaItem);
    }
}
