package unnamed;

import com.google.android.gms.internal.location.zzaa;

/**
 * Passes the status from a location result into a ResultHolder.
 */
final class StatusCallback extends LocationCallbackStub {
    private final ResultHolder resultHolder;

    public StatusCallback(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(zzaa status) {
        // A null result throws before anything reaches the holder.
        this.resultHolder.setResult(status.getStatus());
    }

    /**
     * Completion needs no action, because the status has already been delivered.
     */
    @Override
    public final void onComplete() {
    }
}
