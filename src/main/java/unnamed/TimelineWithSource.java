package unnamed;

/**
 * Timeline wrapper that reports the given MediaEntry for every window and clears the window tag,
 * keeping the wrapped timeline's other window data.
 */
public final class TimelineWithSource extends ForwardingTimeline {
    private final MediaEntry timeline;

    public TimelineWithSource(Timeline wrappedTimeline, MediaEntry timeline) {
        super(wrappedTimeline);
        this.timeline = timeline;
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long positionProjection) {
        wrapped.getWindow(index, window, positionProjection);
        // Assigned after delegating so it overwrites whatever entry the wrapped timeline set; the
        // passed window is mutated and returned.
        MediaEntryConfig mediaItem = (window.mediaEntry = timeline).config;
        window.tag = null;
        return window;
    }
}
