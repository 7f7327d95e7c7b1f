/*
 * StatusExceptionFactory that turns a Status into an Exception by delegating to
 * StatusExceptions.fromStatus.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusExceptionMapper implements StatusExceptionFactory {
    @Override
    @NonNull
    public final Exception getException(@NonNull Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
