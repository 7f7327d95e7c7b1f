/*
 * Closed range of chars with step 1, built on CharStepRange, that answers emptiness, membership
 * and bound queries. A range is empty when first is greater than last. Any two empty ranges are
 * equal, and an empty range hashes to -1. The shared EMPTY constant is 1..0. getEndExclusive
 * returns last + 1 and refuses when last is the largest char.
 */
package unnamed;

public final class CharInterval extends CharStepRange implements OpenBoundRange, ComparableRange {
    public static final CharInterval.Companion COMPANION = new CharInterval.Companion(null);
    private static final CharInterval EMPTY = new CharInterval((char) 1, (char) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final CharInterval getEMPTY() {
            return CharInterval.EMPTY;
        }
    }

    public CharInterval(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Character) comparable).charValue());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CharInterval) {
            // Example: 'a'..'c' equals 'a'..'c'. 'c'..'a' equals 'z'..'b' because both are empty.
            return isEmpty() && ((CharInterval) o).isEmpty() || (getFirst() == ((CharInterval) o).getFirst() && getLast() == ((CharInterval) o).getLast());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // chars widen to int here. For example, 'a'..'c' gives 97 * 31 + 99 = 3106.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return Comparisons.compare(getFirst(), getLast()) > 0;
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public boolean contains(char value) {
        // Both bounds are inclusive. An empty range contains no value, because no char is both at
        // least first and at most last.
        return Comparisons.compare(getFirst(), value) <= 0 && Comparisons.compare(value, getLast()) <= 0;
    }

    @Override
    public Character getEndExclusive() {
        if (getLast() == '\uffff') {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        }
        return Character.valueOf((char) (getLast() + 1));
    }

    @Override
    public Character getEndInclusive() {
        return Character.valueOf(getLast());
    }

    @Override
    public Character getStart() {
        return Character.valueOf(getFirst());
    }
}
