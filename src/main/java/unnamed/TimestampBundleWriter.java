/*
 * Writes the stored timestamp into a Bundle as a long under the key "cldut". The argument must be
 * a Bundle, or the cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class TimestampBundleWriter implements JsonInjector {
    private final long timestamp;

    public TimestampBundleWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToBundle(Object bundle) {
        ((Bundle) bundle).putLong("cldut", this.timestamp);
    }
}
