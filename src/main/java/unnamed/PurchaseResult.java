/*
 * Pairs a response code with a purchase token that may be null; both are fixed at construction and
 * returned unchanged by the getters.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PurchaseResult {
    private final int responseCode;
    private final String purchaseToken;

    public PurchaseResult(int responseCode, @Nullable String purchaseToken) {
        this.responseCode = responseCode;
        this.purchaseToken = purchaseToken;
    }

    @Nullable
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
