package unnamed;

/**
 * A combination of an arbitrary string value and a {@code long} timestamp value.
 */
public final class TimedValue {
    /**
     * A pair whose value is {@code null} and whose timestamp is {@code -1}.
     */
    public TimedValue() {
        // Sentinel state that isValid() always reports as invalid.
        this.value = null;
        this.timestamp = -1L;
    }

    private final String value;
    private final long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Both a non-null value and a non-negative timestamp are needed; zero counts as valid.
     */
    public final boolean isValid() {
        return (value != null && timestamp >= 0);
    }

    /**
     * Constructs a new timed value.
     *
     * @param value     the value to time, maybe null
     * @param timestamp the timestamp
     */
    public TimedValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
