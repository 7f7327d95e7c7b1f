/*
 * Single-method listener through which a billing client hands back its BillingResult.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * 接口回调
 */
public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
