package unnamed;

import com.android.billingclient.api.g;

/**
 * 接口回调
 */
public interface BillingResultListener {
    /**
     * Receives the billing library result object.
     */
    void onBillingResult(g billingResult);
}
