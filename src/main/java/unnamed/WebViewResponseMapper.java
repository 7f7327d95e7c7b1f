/*
 * Turns an image ad response into the stored web view future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzelj;

public final class WebViewResponseMapper implements AdResultTransformer {
    public final ListenableFuture webView;

    public WebViewResponseMapper(ListenableFuture webView) {
        this.webView = webView;
    }

    @Override
    public final ListenableFuture getWebView(Object response) throws zzelj {
        // The response is only checked for null and is never returned. A response that is not an
        // AdOverlay throws ClassCastException.
        AdOverlay webView = (AdOverlay) response;
        if (webView == null) {
            // A null response fails with error code 1 instead of returning the future.
            throw new zzelj(1, "Retrieve Web View from image ad response failed.");
        } else {
            return this.webView;
        }
    }
}
