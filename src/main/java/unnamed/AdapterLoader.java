/*
 * Drives a mediation adapter through initialization, loading and ad creation. requestAd loads at
 * once when the adapter reports itself initialized. Otherwise it registers a RequestContext2 as
 * the adapter listener's init listener and then starts initialization. dispatchLoad and
 * getExecutor give other classes in the package access to the private load step and to this
 * loader's executor. createAd builds an AdComponent from the request data, forwards component
 * events to the adapter, and hands the adapter listener one callback that holds the component's
 * four emitters.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzelj;
import com.google.android.gms.internal.ads.zzfhv;

import java.util.concurrent.Executor;

public final class AdapterLoader implements AdapterAdLoader {

    private final AdComponentFactory factory;
    private final Context context;
    private final Executor executor;

    public AdapterLoader(Context context, Executor executor, AdComponentFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }

    static Executor getExecutor(AdapterLoader adapterLoader) {
        return adapterLoader.executor;
    }

    static void dispatchLoad(AdapterLoader adapterLoader, AdResult adResult, SignalContext signalContext, AdapterHolder adapterHolder) {
        loadAd(adResult, signalContext, adapterHolder);
    }

    private static final void loadAd(AdResult adResult, SignalContext signalContext, AdapterHolder adapterHolder) {
        try {
            ((AdapterWrapper) adapterHolder.adapter).loadAd(adResult.info.holder.adRequest, signalContext.adJson.toString());
        } catch (Exception exception) {
            // Any Exception from the adapter's load is logged here and not rethrown, so a failing
            // adapter does not break the caller. String.valueOf keeps the message buildable even
            // when the adapter name is null.
            AdLogger.logError("Fail to load ad from adapter ".concat(String.valueOf(adapterHolder.adapterName)), exception);
        }
    }

    @Override
    public final Object createAd(AdResult adResult, SignalContext signalContext, AdapterHolder adapter) throws zzfhv, zzelj {
        DataSource dataSource = new DataSource(adResult, signalContext, adapter.adapterName);
        AdModule module = new AdModule(new AdapterProvider(adapter));
        AdComponent response = factory.create(dataSource, module);
        // The registry receives this loader's executor together with the forwarder that wraps the
        // adapter.
        response.getListenerRegistry().register(new AdapterEventForwarder((AdapterWrapper) adapter.adapter), executor);
        AdStateEmitter stateEmitter = response.getStateEmitter();
        AdLifecycleEmitter lifecycleEmitter = response.getLifecycleEmitter();
        AdEventEmitter eventEmitter = response.getEventEmitter();
        ListenerSetEmitter listenerEmitter = response.getListenerEmitter();
        ((AdapterListener) adapter.listener).setAdListener(new AdapterAdCallback(this, eventEmitter, lifecycleEmitter, stateEmitter, listenerEmitter));
        return response.getAd();
    }

    @Override
    public final void requestAd(AdResult adResult, SignalContext signalContext, AdapterHolder adapterHolder) throws zzfhv {
        // Initialization state is checked on every request. Only the already-initialized branch
        // calls loadAd directly.
        if (!((AdapterWrapper) adapterHolder.adapter).isInitialized()) {
            // Initialize the adapter first; the load continues from the init listener.
            RequestContext2 requestContext2 = new RequestContext2(this, adResult, signalContext, adapterHolder);
            ((AdapterListener) adapterHolder.listener).setInitListener(requestContext2);
            ((AdapterWrapper) adapterHolder.adapter).initialize(context, adResult.info.holder.adRequest, null, (AdapterCallback) adapterHolder.listener, signalContext.adJson.toString());
        } else {
            loadAd(adResult, signalContext, adapterHolder);
        }
    }
}
