/*
 * Immutable value holding the wait before the next request, with equality and hashing based only
 * on that number. equals accepts any LogResponse with the same wait, not only this class.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogResponse;

final class LogResponseImpl extends LogResponse {
    private final long nextRequestWaitMillis;

    LogResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LogResponse)) {
            return false;
        } else {
            LogResponse logResponse = (LogResponse) other;
            return this.nextRequestWaitMillis == logResponse.getNextRequestWaitMillis();
        }
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }


    @Override
    public int hashCode() {
        long l = this.nextRequestWaitMillis;
        // Folds the 64-bit value into 32 bits by XORing its two halves, then XORs a fixed
        // constant; e.g. a wait of 1 hashes to 1 ^ 0xF4243.
        return (int) ((l >>> 32) ^ l) ^ 0xF4243;
    }

    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
