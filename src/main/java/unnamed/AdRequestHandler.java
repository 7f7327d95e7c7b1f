/*
 * Reacts to an ad failure by building the response's tracking URLs for this request and handing
 * the resulting list to the dispatcher.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.List;

public final class AdRequestHandler implements AdFailureListener {
    private final AdResult request;
    private final ClickUrlCallback dispatcher;
    private final UrlListBuilder builder;
    private final DataResult settings;

    public AdRequestHandler(AdResult adResult, ClickUrlCallback dispatcher, UrlListBuilder builder) {
        request = adResult;
        this.dispatcher = dispatcher;
        this.builder = builder;
        // Reads the response result once here, so the request must already carry a response whose
        // result is set when the handler is built.
        settings = adResult.response.result;
    }

    @Override
    public final void onAdFailed(zze error) {
        List trackingUrls = settings.trackingUrls;
        UrlListBuilder builder = this.builder;
        AdResult adResult = request;
        // The error itself is not passed on, and the builder gets null as its middle argument.
        dispatcher.dispatchUrls(builder.buildUrls(adResult, null, trackingUrls));
    }
}
