/*
 * Contract for store billing: initBillingClient connects and reports products to a
 * BillingListener, launchBillingFlow buys by position, queryPurchaseHistory reports one past
 * purchase or none, and destroy releases the handler.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Payment through the store's billing service.
 */
public interface PayForeignHandler {

    void initBillingClient(Activity activity, BillingListener billingListener);

    void launchBillingFlow(Activity activity, int position, PurchaseListener purchaseListener);

    void queryPurchaseHistory(PurchaseHistoryListener purchaseHistoryListener);

    void destroy(Activity activity);

    interface BillingListener {
        void onDisconnected();

        void onGetProducts(List<GooglePlayProduct> products);
    }

    interface PurchaseListener {
        /**
         * On success the caller gets back the purchase JSON and its signature as plain strings.
         */
        void onSuccess(String originalJson, String signature);

        void onFail();
    }

    interface PurchaseHistoryListener {
        void onSuccess(String productId, String originalJson, String signature);

        void onNone();
    }
}
