/*
 * Supplier that builds a new ConfigRepository on each get call from a Context and a ConfigBundle2,
 * both pulled from their providers at call time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

// Factory for configRepository
public final class ContextAwareFactory implements Supplier {

    private final Provider2 contextProvider;
    private final Provider2 configProvider;

    public ContextAwareFactory(
            Provider2 contextProvider,
            Provider2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ConfigRepository get() {
        // The context provider must be an sb instance; any other Provider2 makes this cast throw
        // ClassCastException.
        Context context = ((sb) this.contextProvider).zza();
        ConfigBundle2 configBundle2 = (ConfigBundle2) this.configProvider.get();
        return new ConfigRepository(context, configBundle2);
    }
}
