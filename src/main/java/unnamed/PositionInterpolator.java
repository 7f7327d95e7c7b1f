/*
 * Maps a fixed position from a source range onto a target range, less a damping amount, and caches
 * the result in smoothed. The source start begins at zero; each static setter moves one end of
 * both ranges together and recomputes immediately, so smoothed is current after every call.
 */
package unnamed;

public final class PositionInterpolator
{
    final long initialPosition;
    final long position;

    private long sourceStart;

    private long sourceEnd;

    long targetMin;

    long targetMax;

    private final long damping;

    long smoothed;

    protected PositionInterpolator(long initialPosition, long position, long unused, long sourceEnd, long targetMin, long targetMax, long damping)
    {
        this.initialPosition = initialPosition;
        this.position = position;
        sourceStart = 0L;
        this.sourceEnd = sourceEnd;
        this.targetMin = targetMin;
        this.targetMax = targetMax;
        this.damping = damping;
        smoothed = interpolate(this.position, this.sourceStart, this.sourceEnd, this.targetMin, this.targetMax, this.damping);
    }

    /**
     * Scales value's distance from start by the target span over the source span in float,
     * subtracts damping and a twentieth of that offset, and clamps to min..max-1; e.g. value 50,
     * start 0, end 100, min 0, max 200, damping 5 gives offset 100 and result 90.
     */
    protected static long interpolate(long value, long start, long end, long min, long max, long damping)
    {
        long result;
        // Spans narrower than two units are not scaled and give the lower target bound, which also
        // avoids dividing by a zero source span.
        if (min + 1 >= max || start + 1 >= end) {
            result = min;
        } else {
            long offset = (long) (((float) (max - min)) / ((float) (end - start)) * ((float) (value - start)));
            return Math.max(min, Math.min(min + offset - damping - (offset / 20), max - 1));
        }
        return result;
    }

    static void setEndAndMax(PositionInterpolator interpolator, long end, long max)
    {
        interpolator.sourceEnd = end;
        interpolator.targetMax = max;
        interpolator.recompute();
    }

    static void setStartAndMin(PositionInterpolator interpolator, long start, long min)
    {
        interpolator.sourceStart = start;
        interpolator.targetMin = min;
        interpolator.recompute();
    }

    private final void recompute()
    {
        smoothed = interpolate(position, sourceStart, sourceEnd, targetMin, targetMax, damping);
    }
}
