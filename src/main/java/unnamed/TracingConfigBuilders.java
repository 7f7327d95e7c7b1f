/*
 * Returns a new, empty android.webkit TracingConfig.Builder on each call, for the caller to
 * configure.
 */
package unnamed;

import android.webkit.TracingConfig;

public abstract class TracingConfigBuilders {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}
