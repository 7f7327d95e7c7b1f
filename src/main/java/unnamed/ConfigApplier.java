/*
 * Applies a boolean flag and then a context to the adapter held by the shared SettingsHolder, and
 * reports adapter failures as zzdjo.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdjo;
import com.google.android.gms.internal.ads.zzfhv;

public final class ConfigApplier implements ConfigHandler {
    public final SettingsHolder settings;

    public ConfigApplier(SettingsHolder settings) {
        this.settings = settings;
    }

    @Override
    public final void applyConfig(boolean z, Context context, WfModel model) throws zzdjo {
        SettingsHolder settings = this.settings;
        // applyFlag runs before applyContext, so if applyFlag throws, the context is never
        // applied.
        try {
            ((ConfigurableAdapter) settings.adapter).applyFlag(z);
            ((ConfigurableAdapter) settings.adapter).applyContext(context);
        } catch (zzfhv e) {
            // Only the cause of the caught zzfhv is wrapped, so the zzfhv itself is left out of
            // the new exception's chain.
            throw new zzdjo(e.getCause());
        }
    }
}
