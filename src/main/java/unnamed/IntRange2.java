/*
 * Closed integer range with step 1, built on IntProgressionBase, which is empty when first exceeds
 * last. All empty ranges compare equal and hash to -1, which matches the shared EMPTY instance
 * 1..0 that the Companion exposes. getEndExclusive returns last + 1, except when last is
 * MAX_VALUE.
 */
package unnamed;

public final class IntRange2 extends IntProgressionBase implements OpenEndedRange, ComparableRange {

    private static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int first, int last) {
        super(first, last, 1);
    }

    public boolean contains(int value) {
        // Both ends are inclusive, so 1..3 contains 3.
        return getFirst() <= value && value <= getLast();
    }

    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange2) object).isEmpty()) {
                IntRange2 other = (IntRange2) object;
                if (getFirst() != other.getFirst() || getLast() != other.getLast()) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        // Example: 2..5 hashes to 2*31+5 = 67.
        return getFirst() * 31 + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // Empty ranges still print their bounds, such as "1..0".
        return getFirst() + ".." + getLast();
    }

    @Override
    public Integer getEndExclusive() {
        // last + 1 would overflow to MIN_VALUE, so this case throws instead.
        if (getLast() == Integer.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        }
        return (getLast() + 1);
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final IntRange2 getEMPTY() {
            return EMPTY;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a Number, and intValue truncates wider values before the check.
        return contains(((Number) comparable).intValue());
    }
}
