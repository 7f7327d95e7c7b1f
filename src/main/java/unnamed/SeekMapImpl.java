/*
 * Seek map that is always seekable. It maps a time to a byte position in two steps: the time
 * source converts the time, then PositionInterpolator places it within the data range using both
 * bitrates. The static accessors expose the stored range and bitrates.
 */
package unnamed;

public final class SeekMapImpl implements SeekMap {
    private final TimeSource positionMapper;
    private final long durationUs;
    private final long bitrate;
    private final long dataStart;
    private final long dataEnd;
    private final long averageBitrate;

    public SeekMapImpl(TimeSource positionMapper, long durationUs, long j, long dataStart, long dataEnd, long bitrate, long averageBitrate) {
        this.positionMapper = positionMapper;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.bitrate = bitrate;
        this.averageBitrate = averageBitrate;
    }

    static long getAverageBitrate(SeekMapImpl seekMapImpl) {
        return seekMapImpl.averageBitrate;
    }

    static long getBitrate(SeekMapImpl seekMapImpl) {
        return seekMapImpl.bitrate;
    }

    static long getDataEnd(SeekMapImpl seekMapImpl) {
        return seekMapImpl.dataEnd;
    }

    static long getDataStart(SeekMapImpl seekMapImpl) {
        return seekMapImpl.dataStart;
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long j) {
        // The converted time is interpolated with a zero lower bound between dataStart and
        // dataEnd.
        long interpolate = PositionInterpolator.interpolate(this.positionMapper.convert(j), 0L, this.dataStart, this.dataEnd, this.bitrate, this.averageBitrate);
        Item item = new Item(j, interpolate);
        // Both seek points are the same item, so a seek lands exactly on the interpolated position
        // instead of choosing between a point before and a point after.
        return new SeekPoints(item, item);
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    /**
     * Returns only the time-source conversion of n, without the interpolation that getSeekPoints
     * applies.
     */
    public final long getPosition(long n) {
        long l = this.positionMapper.convert(n);
        return l;
    }
}
