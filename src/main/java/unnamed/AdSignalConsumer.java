package unnamed;

import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.z4;

/**
 * Consumer that passes the held value to the given instance.
 */
public final class AdSignalConsumer implements z4 {
    /**
     * Held for the lifetime of this consumer; every call to zza hands over this same instance.
     */
    public final d7 signal;

    public AdSignalConsumer(d7 signal) {
        this.signal = signal;
    }

    @Override
    public final void zza(j8 ad) {
        ad.zzJ(this.signal);
    }
}
