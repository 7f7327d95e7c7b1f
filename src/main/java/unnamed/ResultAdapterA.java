/*
 * Supplier that, on each get, casts its provider to sb, asks it for a value and wraps that value
 * with ResultWrapper.of.
 */
package unnamed;

import com.google.android.gms.internal.ads.sb;

public final class ResultAdapterA implements Supplier {
    private final Provider2 provider;

    public ResultAdapterA(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ResultWrapper get() {
        return ResultWrapper.of(((sb) provider).zza());
    }
}
