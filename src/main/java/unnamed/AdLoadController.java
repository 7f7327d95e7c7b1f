/*
 * Runs one ad load across several signal contexts. start runs only once: it stores the request,
 * builds a RequestQueue and sends each queued SignalContext through runRequest. For each context,
 * fetchAdResponse picks the first registered adapter that accepts it. It passes that adapter's
 * load future to yl.zzo with the context's timeoutMillis and the scheduler, or returns a fallback
 * future built from zzdzd when no adapter matches. runRequest gives that future to the AdLoader
 * together with the listener, then attaches a FetchCallback on the executor. start returns the
 * shared future field, and the requestInfo and requestQueue fields must be set before any
 * dispatch.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzdzd;
import com.google.android.gms.internal.ads.zzelj;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadController {
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final AdapterRegistry adapterRegistry;
    private final AdLoader requestHandler;
    private final SignalListener signalListener;
    private final mm future = mm.zze();
    /**
     * Set to true by the first start call; later calls skip all setup and return the same future.
     */
    private final AtomicBoolean started = new AtomicBoolean();

    private AdResult requestInfo;
    private RequestQueue requestQueue;

    AdLoadController(Executor executor, ScheduledExecutorService scheduler, AdapterRegistry adapterRegistry, AdLoader requestHandler, SignalListener signalListener) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adapterRegistry = adapterRegistry;
        this.requestHandler = requestHandler;
        this.signalListener = signalListener;
    }

    /**
     * Package-level accessor that lets helpers in this package read the queue; it is null until
     * start has passed the empty-adapter check.
     */
    static RequestQueue getRequestQueue(AdLoadController controller) {
        return controller.requestQueue;
    }

    static void dispatchRequest(AdLoadController controller, SignalContext signalContext) {
        controller.runRequest(signalContext);
    }

    private final synchronized ListenableFuture fetchAdResponse(@Nullable SignalContext signalContext) {
        // Adapters are tried in the order the context lists them. The first one that is registered
        // for the format and accepts the request is used, and later names are never looked up.
        for (String adapterName : signalContext.adapterNames) {

            AdAdapter adapter = adapterRegistry.lookup(signalContext.format, adapterName);

            if (adapter != null && adapter.canHandle(requestInfo, signalContext)) {
                final ListenableFuture adResponse = adapter.load(requestInfo, signalContext);
                return yl.zzo(adResponse, (long) signalContext.timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
            }

        }


        return yl.zzg(new zzdzd(3));
    }

    private final void runRequest(@Nullable SignalContext signalContext) {
        ListenableFuture future = fetchAdResponse(signalContext);

        requestHandler.handle(requestInfo, signalContext, future, signalListener);

        yl.zzr(future, new FetchCallback(this, signalContext), executor);
    }


    /**
     * A second call, even with a different requestInfo, does nothing except return the future from
     * the first call.
     */
    public final synchronized ListenableFuture start(AdResult requestInfo) {
        if (!started.getAndSet(true)) {
            // With no adapter ids there is nothing to load. The future is completed through zzd
            // with a zzelj carrying the ErrorHandler error, and start returns at once, leaving
            // requestInfo and requestQueue unset.
            if (requestInfo.config.adapterIds.isEmpty()) {
                future.zzd(new zzelj(3, ErrorHandler.createError(requestInfo)));
                return future;
            }

            // Must be stored before the queue is drained, because fetchAdResponse and runRequest
            // read this field on every dispatch.
            this.requestInfo = requestInfo;

            requestQueue = new RequestQueue(requestInfo, requestHandler, future);

            requestHandler.initialize(requestInfo.config.adapterIds);

            // Drains every context the queue yields now, and a null from next ends the loop.
            // fetchAdResponse is synchronized too, which works here because start already holds
            // the same reentrant lock.
            for (SignalContext request = requestQueue.next(); request != null; request = requestQueue.next()) {
                runRequest(request);
            }
        }

        return future;
    }

}
