/*
 * Immutable seek outcome tagged by type: -1 for a range, 0 for an exact position, -2 for a
 * before-or-after pair and -3 for UNSET. The factories choose the type, and the package-level
 * static getters read the fields.
 */
package unnamed;

public final class SeekResult {
    public static final SeekResult UNSET;
    private final long end;
    private final long start;
    private final int type;

    static {
        UNSET = new SeekResult(-3, -9223372036854775807L, -1L);
    }

    private SeekResult(int type, long start, long end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    static int getType(SeekResult result) {
        return result.type;
    }

    static long getEnd(SeekResult result) {
        return result.end;
    }

    static long getStart(SeekResult result) {
        return result.start;
    }

    public static SeekResult forRange(long start, long end) {
        return new SeekResult(-1, start, end);
    }

    public static SeekResult forPosition(long position) {
        // A single position is stored in end; start gets the same value that UNSET uses.
        return new SeekResult(0, -9223372036854775807L, position);
    }

    public static SeekResult forBeforeOrAfter(long start, long end) {
        return new SeekResult(-2, start, end);
    }
}
