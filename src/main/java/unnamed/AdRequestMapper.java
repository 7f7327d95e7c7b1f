/*
 * Adapts a Provider2 and a fixed zzbxu request into an AdResultTransformer: apply ignores its
 * input, gets an AdSourceLoader from the provider on each call and loads the stored request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public final class AdRequestMapper implements AdResultTransformer {
    public final Provider2 adSource;
    public final zzbxu adRequest;

    public AdRequestMapper(Provider2 adSource, zzbxu adRequest) {
        this.adSource = adSource;
        this.adRequest = adRequest;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        return ((AdSourceLoader) this.adSource.get()).load(this.adRequest);
    }
}
