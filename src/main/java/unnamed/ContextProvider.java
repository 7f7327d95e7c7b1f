/*
 * Supplier that takes a Context from the wrapped provider, which must be an sb or the cast throws,
 * and wraps it in a new ContextHolder on each get.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class ContextProvider implements Supplier {

    private final Provider2 provider;

    public ContextProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ContextHolder get() {
        Context context = ((sb) provider).zza();
        return new ContextHolder(context);
    }
}
