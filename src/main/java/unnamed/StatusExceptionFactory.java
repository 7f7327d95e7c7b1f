package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Builds the exception to report for a given Status.
 */
public interface StatusExceptionFactory {
    @NonNull
    Exception getException(@NonNull Status status);
}
