/*
 * Callback that, on success, treats the result as a string and builds ping URLs from it and the
 * host task's request and ad config. It then sends those URLs through the host's pinger.
 */
package unnamed;

import java.util.List;

final class StringResultCallback implements ResultCallback3 {
    final UrlPingTask host;
    StringResultCallback(UrlPingTask host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object object){

        UrlPingTask host = this.host;
        String str = (String)object;
        UrlPinger pinger = UrlPingTask.accessPinger(host);
        List urls = UrlPingTask.accessUrlBuilder(host).buildUrls(UrlPingTask.accessRequest(host), UrlPingTask.accessAdConfig(host), false, "", str, UrlPingTask.accessAdConfig(host).signalData);
        // The mode passed to ping is 2 when the app state reports the host's context as available,
        // and 1 otherwise.
        int v = true == ErrorReporter2.getAppState().isAvailable(UrlPingTask.accessContext(host)) ? 2 : 1;
        pinger.ping(urls, v);
    }

    @Override
    public final void onFailure(Throwable throwable){
    }
}
