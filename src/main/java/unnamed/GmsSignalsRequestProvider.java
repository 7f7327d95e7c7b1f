/*
 * Each get returns a new UrlEventSet holding the three GMS-signals update events (will update, did
 * update, failed); create returns the instance held by GmsSignalsRequestProviderHolder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdo;

public final class GmsSignalsRequestProvider implements Supplier {
    public static GmsSignalsRequestProvider create() {
        return GmsSignalsRequestProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new UrlEventSet(zzbdo.REQUEST_WILL_UPDATE_GMS_SIGNALS, zzbdo.REQUEST_DID_UPDATE_GMS_SIGNALS, zzbdo.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
    }
}
