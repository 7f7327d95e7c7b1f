/*
 * Request builder that passes all of its dependencies to RequestBuilderBase2. It adds one step:
 * creating a result builder from the inherited component and filling in its extras and targeting.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.pb;

import java.util.concurrent.Executor;

public final class SignalRequestBuilder extends RequestBuilderBase2 {
    public SignalRequestBuilder(Context context, Executor executor, pb pbVar, RequestContext requestContext, RequestConfig requestConfig, RequestSettings requestSettings, VersionInfoParcel versionInfoParcel) {
        super(context, executor, pbVar, requestContext, requestConfig, requestSettings, versionInfoParcel);
    }

    @Override
    protected final BuilderBase buildRequest(ViewGroupHolder viewGroupHolder, AdRequestConfig adRequestConfig, RequestOptions2 requestOptions2) {
        ResultBuilder2 builder = component.newResultBuilder();
        // Extras come from the ad request config and targeting from the request options, and the
        // same builder is returned to the base class.
        builder.withExtras(adRequestConfig);
        builder.withTargeting(requestOptions2);
        return builder;
    }
}
