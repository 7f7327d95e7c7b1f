/*
 * Wraps the Play Billing client: initBillingClient stores the products listener, builds a client,
 * connects, and on a successful setup queries three fixed in-app products. Their details are
 * cached and reported as GooglePlayProduct objects. launchBillingFlow picks a product by its index
 * in that cached list, so it does nothing until a product query has completed. Purchase updates
 * are consumed one by one, and only a successful consume reports to the purchase listener. All
 * state is static, so every instance shares one client, one cache and one set of listeners.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PayForeignHandler {
    /**
     * Set by initBillingClient; it receives the product list and every setup failure or
     * disconnect.
     */
    private static PayForeignHandler.BillingListener productsListener;
    /**
     * Replaced on each launchBillingFlow, so only the latest caller hears purchase results.
     */
    private static PayForeignHandler.PurchaseListener purchaseListener;
    private static BillingClient billingClient;
    private static PurchasesUpdatedListener purchaseUpdateListener;
    /**
     * Stays null until the first product query returns; its order gives the indexes that
     * launchBillingFlow accepts.
     */
    private static List mProductDetailsList;

    @Override
    public void destroy(Activity activity) {
    }

    /**
     * Consuming is what lets an in-app product be bought again; if the consume does not return
     * code 0 (OK), no listener is told anything.
     */
    void consumePurchase(final Purchase purchase) {
        if (billingClient == null) {
            return;
        }
        final ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        final ConsumeResponseListener consumeListener = (billingResult, str) -> {
            if (billingResult.getResponseCode() == 0) {
                PayForeignHandler.PurchaseListener purchaseListener = BillingManager.purchaseListener;
                if (purchaseListener != null) {
                    purchaseListener.onSuccess(purchase.getOriginalJson(), purchase.getSignature());
                }
            }
        };
        billingClient.consumeAsync(consumeParams, consumeListener);
    }


    @Override
    public void initBillingClient(Activity activity, PayForeignHandler.BillingListener viewChangeListener) {

        productsListener = viewChangeListener;

        // Code 0 with a non-null list consumes each purchase, code 1 (user canceled) is ignored
        // silently, and any other code calls onFail. Code 0 with a null list also reaches onFail.
        purchaseUpdateListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                for (final Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() != 1) {
                PayForeignHandler.PurchaseListener purchaseListener = BillingManager.purchaseListener;
                if (purchaseListener != null) {
                    purchaseListener.onFail();
                }
            }
        };

        billingClient = BillingClient.newBuilder(activity).setListener(purchaseUpdateListener).enablePendingPurchases().build();


        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                if (BillingManager.productsListener != null) {
                    BillingManager.productsListener.onDisconnected();
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup starts the product query; any other setup code is reported the
                // same way as a disconnect.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                } else if (BillingManager.productsListener != null) {
                    BillingManager.productsListener.onDisconnected();
                }
            }
        });
    }

    @Override
    public void launchBillingFlow(Activity activity, int i, PayForeignHandler.PurchaseListener purchaseCallback) {
        // Returns quietly if billing is not initialized or no product list has arrived yet.
        if (billingClient == null || mProductDetailsList == null) {
            return;
        }
        // An index outside the cached list is ignored, and purchaseListener stays unchanged.
        if (i < 0 || i >= mProductDetailsList.size()) {
            return;
        }
        // Stored before launching the flow so the purchase-update listener can report the outcome
        // to this caller.
        purchaseListener = purchaseCallback;
        ProductDetails productDetails = (ProductDetails) mProductDetailsList.get(i);

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()

                        .setProductDetails(productDetails)
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(activity, billingFlowParams);
    }


    /**
     * Uses billingClient without a null check, so it must run only after initBillingClient, as the
     * setup callback does.
     */
    public void queryProductDetails() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("2300")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        );
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("2301")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        );
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("2302")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        );
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
            // Each query replaces the cache, and position i below matches the index
            // launchBillingFlow takes.
            mProductDetailsList = productDetailsList;
            List<GooglePlayProduct> googlePlayProductList = new ArrayList<>();
            for (int i = 0; i < productDetailsList.size(); i++) {
                ProductDetails productDetails = productDetailsList.get(i);
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                GooglePlayProduct googlePlayProduct = new GooglePlayProduct();
                googlePlayProduct.setPid(productDetails.getProductId());
                // Gets null when ProductCatalog has no entry for this product ID.
                googlePlayProduct.setTid(ProductCatalog.tidByProductId.get(productDetails.getProductId()));
                googlePlayProduct.setName(productDetails.getName());
                googlePlayProduct.setDescription(productDetails.getDescription());
                googlePlayProduct.setPosition(i);
                // Price, currency and micros stay unset for a product that has no one-time offer.
                if (oneTimePurchaseOfferDetails != null) {
                    googlePlayProduct.setFormattedPrice(oneTimePurchaseOfferDetails.getFormattedPrice());
                    googlePlayProduct.setCurrencyCode(oneTimePurchaseOfferDetails.getPriceCurrencyCode());
                    googlePlayProduct.setAmountMicros( oneTimePurchaseOfferDetails.getPriceAmountMicros());
                }
                googlePlayProductList.add(googlePlayProduct);
            }

            PayForeignHandler.BillingListener viewChangeListener = productsListener;
            if (viewChangeListener != null) {
                viewChangeListener.onGetProducts(googlePlayProductList);
            }
        });
    }

    @Override
    public void queryPurchaseHistory(final PayForeignHandler.PurchaseHistoryListener purchaseHistoryCallback) {
        if (billingClient == null) {
            return;
        }

        final QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();

        billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
            // Only the first purchase and its first product are reported. A null or empty list
            // calls onNone. A null first purchase, or one with no products, reports nothing.
            if (list != null && list.size() != 0) {
                Purchase purchase = list.get(0);
                if (purchase == null) {
                    return;
                }
                List<String> products = purchase.getProducts();
                if (products != null && products.size() != 0 && purchaseHistoryCallback != null) {
                    purchaseHistoryCallback.onSuccess(products.get(0), purchase.getOriginalJson(), purchase.getSignature());
                }
            } else if (purchaseHistoryCallback != null) {
                purchaseHistoryCallback.onNone();
            }
        });
    }

}
