/*
 * Always answers false, whatever the context, so callers never take the OAID path.
 */
package unnamed;

import android.content.Context;

/**
 * Whether an OAID can be read: only through a vendor OAID service, which this build has none of.
 */
public final class OaidSupportChecker {

    private OaidSupportChecker() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }
}
