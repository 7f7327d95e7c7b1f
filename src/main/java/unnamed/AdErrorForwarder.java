/*
 * Passes one stored ad error on: accept casts its argument to ErrorListener and calls onError with
 * that error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdErrorForwarder implements ThrowingConsumer2 {
    public final zze error;

    public AdErrorForwarder(zze error){
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ((ErrorListener) obj).onError(this.error);
    }
}
