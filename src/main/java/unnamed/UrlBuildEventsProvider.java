/*
 * Supplier whose get builds a new Tools4 each time from the three URL-building event constants:
 * will build, did build and failed. create returns the instance held by SingletonHolder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdo;

public final class UrlBuildEventsProvider implements Supplier {

    public static UrlBuildEventsProvider create() {
        return SingletonHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new Tools4(zzbdo.REQUEST_WILL_BUILD_URL, zzbdo.REQUEST_DID_BUILD_URL, zzbdo.REQUEST_FAILED_TO_BUILD_URL);
    }
}
