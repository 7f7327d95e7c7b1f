/*
 * Immutable pair of a kind code and a timestamp. The RecordSpec argument is not stored, and
 * isKindValid accepts only kinds 0 and 1.
 */
package unnamed;

public final class SizedValue {
    private final int kind;
    private final long timestamp;

    SizedValue(int kind, long timestamp, RecordSpec recordSpec) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    static int getKind(SizedValue sizedValue) {
        return sizedValue.kind;
    }

    static long getTimestamp(SizedValue sizedValue) {
        return sizedValue.timestamp;
    }

    public final boolean isKindValid() {
        int i = this.kind;
        return i == 0 || i == 1;
    }
}
