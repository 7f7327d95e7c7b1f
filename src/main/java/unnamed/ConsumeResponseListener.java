package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Callback invoked once a consume request finishes, with its billing result and token.
 */
public interface ConsumeResponseListener {
    /**
     * Called to notify that a consume operation has finished.
     *
     * @param result The result of the consume operation.
     * @param purchaseToken The purchase token being consumed.
     */
    void onConsumeResponse(@NonNull BillingResult result, @NonNull String purchaseToken);
}
