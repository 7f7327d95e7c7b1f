/*
 * A Runnable that dispatches the "AFMA_updateActiveView" event with the stored JSON payload to the
 * held overlay, so the dispatch can be queued and run later.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final AdOverlay webView;
    public final JSONObject payload;

    public ActiveViewUpdater(AdOverlay webView, JSONObject payload) {
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        webView.dispatchEvent("AFMA_updateActiveView", this.payload);
    }
}
