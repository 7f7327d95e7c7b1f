/*
 * Implements the base ad callback with no behaviour: the constructor ignores its options, zze does
 * nothing, and zzf always returns true.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzs;

public final class EmptyAdCallback extends com.google.android.gms.ads.internal.client.n0 {
    public EmptyAdCallback(@Nullable AdClientOptions options) {
    }

    @Override
    public final void zze(zzs zzs) {
    }

    @Override
    public final boolean zzf() {
        return true;
    }
}
