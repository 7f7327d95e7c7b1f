/*
 * Success continuation that ignores its input and always yields a completed task whose result is
 * null.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class NullResultContinuation implements SuccessContinuation {

    public static final NullResultContinuation INSTANCE = new NullResultContinuation();

    @Override
    public final Task then(Object result) {
        // The cast requires a Map or null. Any other result throws ClassCastException before the
        // task is created.
        Map map = (Map) result;
        int versionCode = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }

    private NullResultContinuation() {
    }
}
