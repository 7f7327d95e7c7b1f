/*
 * Loads ad signals through a CachedAdLoader and turns them into an AdLoadResult. When the store
 * holds a DispatchEvent for the request and a payload exists, it also sends the payload to the
 * context's signal store. All follow-up steps run on the shared executor, and a NullifyingFunction
 * built from this loader is passed along with Exception.class.
 */
package unnamed;

import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.concurrent.Executor;

public final class AsyncAdLoader implements RequestContext {
    private final AdDispatchStore store;
    private final Executor executor;
    /**
     * Created once per loader and passed as the callback for every signal submission, so all
     * submissions report back to this instance.
     */
    private final ResultCallback3 selfListener = new SignalStoreCallback(this);

    public final ResultFuture loadWithContext(LoadRequest param, LoadParams param2, AdLoadContext context) {
        return yl.zze(yl.zzn(ul.zzu(new CachedAdLoader(store, context, executor).getOrLoad()), given -> {
            AdSignalsHolder adSignals = (AdSignalsHolder) given;
            AdRequestKey request = adSignals.request;
            zzbxu payload = adSignals.payload;
            DispatchEvent event = store.lookup(request);
            // Signals are submitted only when both the event and the payload are non-null. The
            // AdLoadResult is returned either way and may carry null parts.
            if (event != null && payload != null) {
                yl.zzr(context.getSignalStore().submitSignals(payload), selfListener, executor);
            }
            return yl.zzh(new AdLoadResult(request, payload, event));
        }, executor), Exception.class, new NullifyingFunction(this), executor);
    }

    @Override
    public final ResultFuture load(LoadRequest param, LoadParams param2, Object obj) {
        // Passes no context to loadWithContext, so the CachedAdLoader is built with a null
        // context.
        return loadWithContext(param, param2, (AdLoadContext) null);
    }

    public AsyncAdLoader(AdDispatchStore store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }

    @Override
    public final Object createEmpty() {
        return null;
    }
}
