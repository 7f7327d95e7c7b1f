/*
 * Declares what a native ad adapter must support: rendering media onto a Surface, recording
 * impressions, supplying media content and images, holding ad data, and destroying itself.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.p;

import java.util.List;

public interface NativeAdAdapter {
    void renderMedia(Surface surface, SurfaceParams callback);

    void recordImpression();

    Decoder getMediaContent();

    void setImages(List images);

    void destroy();

    p getAdData();

    void setAdData(p p);
}
