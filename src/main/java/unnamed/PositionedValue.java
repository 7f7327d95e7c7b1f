/*
 * Immutable pair of an index and a millisecond time, read through static accessors that take the
 * instance.
 */
package unnamed;

final class PositionedValue {

    private final int index;
    private final long timeMillis;

    PositionedValue(int index, long timeMillis, PositionedValueAccess access) {
        this.index = index;
        this.timeMillis = timeMillis;
    }

    static int getIndex(PositionedValue value) {
        return value.index;
    }

    static long getTimeMillis(PositionedValue value) {
        return value.timeMillis;
    }
}
