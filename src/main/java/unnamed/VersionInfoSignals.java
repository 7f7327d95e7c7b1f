/*
 * Signal source, version 54, whose fetch submits VersionInfoLoader.load on the stored
 * VersionInfoParcel to the given Dispatcher. It returns the future that the submit call produces.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoSignals implements ZeroSource {
    private final VersionInfoParcel versionInfo;

    private final Dispatcher executor;

    VersionInfoSignals(VersionInfoParcel versionInfo, Dispatcher executor) {
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    @Override
    public final int getVersion() {
        return 54;
    }

    @Override
    public final ListenableFuture fetch() {
        return executor.submit(() -> VersionInfoLoader.load(versionInfo));
    }
}
