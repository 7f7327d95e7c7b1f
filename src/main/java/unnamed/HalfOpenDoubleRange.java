/*
 * Holds the doubles from start up to, but not including, endExclusive. Emptiness, equality and
 * hashing are written so that all empty ranges count as the same range.
 */
package unnamed;

final class HalfOpenDoubleRange implements ComparableRange {
    private final double endExclusive;

    private final double start;

    public HalfOpenDoubleRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public boolean contains(double value) {
        // Example: for 1.0..<2.0, the value 1.0 is contained and 2.0 is not.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean contains(Comparable value) {
        // Throws ClassCastException if value is not a Number.
        return contains(((Number) value).doubleValue());
    }

    @Override
    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override
    public Double getStart() {
        return Double.valueOf(this.start);
    }

    private final boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated less-than, so a NaN bound also makes the range empty.
        return !(this.start < this.endExclusive);
    }

    public boolean equals(Object other) {
        // Empty ranges are equal whatever their bounds, so 3.0..<1.0 equals 5.0..<5.0.
        return (other instanceof HalfOpenDoubleRange) && ((isEmpty() && ((HalfOpenDoubleRange) other).isEmpty()) || (this.start == ((HalfOpenDoubleRange) other).start && this.endExclusive == ((HalfOpenDoubleRange) other).endExclusive));
    }

    public int hashCode() {
        if (isEmpty()) {
            // One fixed hash for every empty range, which keeps hashCode in line with equals.
            return -1;
        }
        return (Double.valueOf(this.start).hashCode() * 31) + Double.valueOf(this.endExclusive).hashCode();
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
