/*
 * Adapter over a RemoteAdService built from the pb builder. load sends the request with a
 * RemoteAdLoadCallback; show first installs a RemoteAdShowCallback and then shows. The timeout and
 * listener are kept for those callbacks, which read them through the static getters.
 * RemoteException from either call is logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.pb;

public final class RemoteAdLoader implements AdLoaderDelegate {
    private final RemoteAdService loader;
    private final long timeoutMillis;
    private final AdLoadListener listener;

    RemoteAdLoader(long timeoutMillis, Context context, AdLoadListener listener, pb adLoaderBuilder,
            String adUnitId) {
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
        // The client gets the context and the ad unit id as its tag before build; only its loader
        // is kept.
        ClientBuilder clientBuilder = adLoaderBuilder.zzw();
        clientBuilder.withContext(context);
        clientBuilder.withTag(adUnitId);
        this.loader = clientBuilder.build().loader();
    }

    static AdLoadListener getListener(RemoteAdLoader adLoader) {
        return adLoader.listener;
    }

    static long getTimeoutMillis(RemoteAdLoader adLoader) {
        return adLoader.timeoutMillis;
    }

    @Override
    public final void prepare() {}

    @Override
    public final void load(zzl request) {
        try {
            loader.loadAd(request, new RemoteAdLoadCallback(this));
        } catch (RemoteException e) {
            AdLogger.logException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void show() {
        try {
            // The callback is set before show so events raised by showing can reach it.
            loader.setCallback(new RemoteAdShowCallback(this));
            // The object passed to show wraps null.
            loader.show(RemoteObjectWrapper.wrap(null));
        } catch (RemoteException e) {
            AdLogger.logException("#007 Could not call remote method.", e);
        }
    }

}
