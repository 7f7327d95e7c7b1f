/*
 * Handles a click message whose parameters arrive in a map. It applies them to the web view
 * bridge, takes the target URL from key "u", and hands the future for the resolved click URL to a
 * callback that holds the overlay, click tracker, URL callback and event reporter, run on the
 * default thread pool.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

import java.util.Map;

public final class ClickGmsgHandler implements AttestationResult {

    public final WebViewBridge webView;
    public final AttributionRegistry clickTracker;
    public final ClickUrlCallback urlResolver;
    public final SchemaHelper eventReporter;

    public ClickGmsgHandler(
            WebViewBridge webView,
            AttributionRegistry clickTracker,
            ClickUrlCallback urlResolver,
            SchemaHelper eventReporter
    ) {

        this.webView = webView;
        this.clickTracker = clickTracker;
        this.urlResolver = urlResolver;
        this.eventReporter = eventReporter;
    }

    @Override
    public final void handle(Object helper, Map map) {
        // The helper object must be an AdOverlay; any other type fails here with
        // ClassCastException.
        final AdOverlay adOverlay = (AdOverlay) helper;
        // The map is applied to the web view before the URL check, so this also happens for a
        // message that has no "u" entry.
        AttestationConstants.applyParams(map, webView);
        String url = (String) map.get("u");
        // Without a "u" entry the message is only logged and no URL is resolved.
        if (url == null) {
            AdLog.warn("URL missing from click GMSG.");
            return;
        }

        //异步方法，拿到后回调
        yl.zzr(AttestationConstants.resolveClickUrl(adOverlay, url), new ClickUrlFutureCallback(adOverlay, clickTracker, urlResolver, eventReporter), ThreadPools.defaultExecutor);
    }
}
