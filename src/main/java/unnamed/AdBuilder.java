/*
 * Declares a fluent builder that collects a context, an ad size and an ad unit id, then produces
 * an AdConfig.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public interface AdBuilder {
    AdBuilder setContext(Context context);

    AdBuilder setAdSize(zzq adSize);

    AdBuilder setAdUnitId(String str);

    AdConfig build();
}
