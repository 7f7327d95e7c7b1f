/*
 * Adds to ValueSequence a duration per index, long values set by index, a resized copy typed as
 * TrackTimeline, and a time setter.
 */
package unnamed;

public interface TrackTimeline extends ValueSequence {
    long getDurationAt(int i);

    @Override
    void lock();

    @Override
    boolean isEditable();

    long setValueAt(int i, long j);

    TrackTimeline copyTimelineWithSize(int i);

    @Override
    ValueSequence copyWithSize(int i);

    void setTime(long j);
}
