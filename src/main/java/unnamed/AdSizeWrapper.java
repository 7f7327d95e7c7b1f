/*
 * Wraps a zzq value in the public final adSize field as a BaseAdSize subtype.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeWrapper extends BaseAdSize {
    public final zzq adSize;

    public AdSizeWrapper(zzq adSize) {
        this.adSize = adSize;
    }
}
