/*
 * Provider that creates a new zzcpp on every get call, wrapping the Context fetched from
 * contextProvider at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcpp;

public final class CppContextProvider implements InstanceFactory {
    private final InstanceProvider contextProvider;

    public CppContextProvider(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new zzcpp((Context) contextProvider.get());
    }
}
