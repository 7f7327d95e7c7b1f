/*
 * Logger that writes to the Android log under the LOTTIE tag. Debug and error messages appear only
 * when LottieConfig.DBG is set, and errors are logged at debug level.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements Logger {
    /**
     * Shared by all instances, so each distinct warning text is logged once per process, and later
     * repeats are dropped.
     */
    private static final Set loggedWarnings = new HashSet();

    @Override
    public void debug(String str) {
        debug(str, null);
    }

    @Override
    public void debug(String str, Throwable th) {
        if (LottieConfig.DBG) {
            Log.d("LOTTIE", str, th);
        }
    }

    @Override
    public void warning(String str) {
        warning(str, null);
    }

    @Override
    public void warning(String str, Throwable th) {
        Set set = loggedWarnings;
        if (!set.contains(str)) {
            Log.w("LOTTIE", str, th);
            set.add(str);
        }
    }

    @Override
    public void error(String str, Throwable th) {
        if (LottieConfig.DBG) {
            Log.d("LOTTIE", str, th);
        }
    }
}
