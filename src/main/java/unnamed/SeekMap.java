/*
 * Adds position-to-time conversion, bitrate and data-end-position queries to the seek methods it
 * overrides from AdListener.
 */
package unnamed;

interface SeekMap extends AdListener {
    @Override
    boolean isSeekable();

    @Override
    long getDurationUs();

    @Override
    SeekPoints getSeekPoints(long currentPosition);

    long getTimeUsForPosition(long position);

    int getBitrate();

    long getDataEndPosition();
}
