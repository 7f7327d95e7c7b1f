/*
 * Runs one enable or disable call on a client as an ApiOperation, passing the stored flag and
 * setting Status.f as the result once the call returns.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class SetEnabledOperation extends ApiOperation {
    /**
     * Fixed from enabled at construction, so each instance applies a single value.
     */
    final boolean flag;

    SetEnabledOperation(ApiCallContext callContext, GoogleApiClient client, boolean enabled) {
        super(client);
        this.flag = enabled;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.a_2.b client) {
        try {
            ((ClientCallback)client).setEnabled(this.flag);
            this.setResult(Status.f);
        } catch (Throwable thrown) {
            // If setEnabled throws, setResult is skipped. rethrow always throws, so this throw
            // statement is never reached, and the original Throwable passes up unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
