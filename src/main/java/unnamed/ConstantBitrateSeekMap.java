/*
 * Seek map built from a data range plus the frame index and frame size of a TrackFormat. It
 * reports that frame index as the first frame and -1 as the duration.
 */
package unnamed;

final class ConstantBitrateSeekMap extends BaseSeekMap implements uc6{

    private final int frameIndex;
    public ConstantBitrateSeekMap(long dataStart, long dataEnd, TrackFormat trackFormat, boolean ignored) {
        // The boolean parameter is not read, and false is always passed to the base class.
        super(dataStart,dataEnd, trackFormat.frameIndex,trackFormat.frameSize, false);
        this.frameIndex = trackFormat.frameIndex;
    }

    @Override
    public final int getFirstFrame() {
        return frameIndex;
    }

    @Override
    public final long getDurationUs() {
        return -1;
    }

    @Override
    public final long getPositionUs(long timeUs) {
        return this.getTimeUsAtPosition(timeUs);
    }
}
