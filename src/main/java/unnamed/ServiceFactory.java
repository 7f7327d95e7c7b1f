/*
 * Supplies a new ServiceImpl on each get call, built from four injected providers: an Android
 * Context, a VersionInfoParcel, a SignalContext and an AdOverlay.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.wb;

public final class ServiceFactory implements Supplier {
    private final Provider2 contextSource;
    private final Provider2 versionSource;
    private final Provider2 settingsSource;
    private final Provider2 overlaySource;

    public ServiceFactory(Provider2 contextSource, Provider2 versionSource, Provider2 settingsSource, Provider2 overlaySource) {
        this.contextSource = contextSource;
        this.versionSource = versionSource;
        this.settingsSource = settingsSource;
        this.overlaySource = overlaySource;
    }
    
    @Override
    public final Object get() {
        // Each provider is cast to a concrete type before it is read, so a provider of any other
        // type fails here with ClassCastException. The providers are read in the order context,
        // version, settings, overlay.
        Context androidContext = ((sb)this.contextSource).zza();
        VersionInfoParcel version = ((wb)this.versionSource).zza();
        SignalContext settings = ((SettingsSource)this.settingsSource).get();
        AdOverlay overlay = (AdOverlay)this.overlaySource.get();
        return new ServiceImpl(androidContext, version, settings, overlay);
    }
}
