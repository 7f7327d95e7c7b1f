/*
 * Closed range of doubles with value equality. Emptiness is !(start <= endInclusive), so a NaN in
 * either bound also makes the range empty. All empty ranges compare equal and hash to -1, whatever
 * their bounds.
 */
package unnamed;

final class DoubleRange implements FloatingPointRange {
    private final double endInclusive;
    private final double start;

    public DoubleRange(double start2, double endInclusive2) {
        this.start = start2;
        this.endInclusive = endInclusive2;
    }

    public boolean contains(double value) {
        // Both ends are inclusive. A NaN value never matches, because every comparison with NaN is
        // false.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DoubleRange) {
            // Example: 1.0..2.0 equals 1.0..2.0. 3.0..1.0 equals NaN..0.0, because both are empty.
            return isEmpty() && ((DoubleRange) o).isEmpty() || (this.start == ((DoubleRange) o).start && this.endInclusive == ((DoubleRange) o).endInclusive);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Double.hashCode(this.endInclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that NaN counts as empty. For example, start 2.0 and end 1.0
        // gives !(false), which is true.
        return !(this.start <= this.endInclusive);
    }

    public boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is accepted and widened to double, so Integer 3 is checked as 3.0.
        return contains(((Number) comparable).doubleValue());
    }

    @Override
    public Double getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override // unnamed.FloatingPointRange
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(((Number) comparable).doubleValue(), ((Number) comparable2).doubleValue());
    }
}
