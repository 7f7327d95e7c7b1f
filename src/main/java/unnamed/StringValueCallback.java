/*
 * Stores a string and, when applied to a j8 target, hands that string to the target's zzO method.
 */
package unnamed;

import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.z4;

public final class StringValueCallback implements z4 {
    public final String value;

    public StringValueCallback(String str) {
        this.value = str;
    }

    @Override
    public final void zza(j8 target) {
        target.zzO(this.value);
    }
}
