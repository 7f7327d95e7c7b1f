/*
 * Builds the asynchronous stages that fetch, convert and render an ad, handing each stage to the
 * zf chainBuilder under a zzfln stage name. loadPreloaded picks between a preloaded signal and
 * loadServerResult. loadServerResult returns a stored pendingResult when one is set. Otherwise it
 * runs either a single SERVER_TRANSACTION stage or a split one that builds request JSON and a URL
 * before combining them. loadCachedResult and notifyCacheHit cover the cache path, and renderAd
 * feeds a loaded result through RenderStep and the error handler with an optional timeout read
 * from FlagStore.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zzbxu;
import com.google.android.gms.internal.ads.zzfjj;
import com.google.android.gms.internal.ads.zzfln;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AdRequestTask {
    private final SignalGenerator signalGenerator;
    private final AdRequestHolder adRequestHolder;
    private final zf chainBuilder;
    private final AdRenderer rendererCallback;

    private final ErrorHandler errorHandler;

    private final AdResultHolder resultHolder;

    /**
     * Result used instead of a server request when set.
     */
    private AdResult pendingResult;

    private final UrlBuilder urlBuilder;

    private final CacheKeyProvider cacheKeyProvider;

    private final Executor executor;

    private final ResponseConverter responseConverter;

    private final ErrorMapper errorMapper;

    private final RequestProcessor requestProcessor;

    private final ResultCombiner resultCombiner;

    /**
     * Static form of getResultHolder that takes the task explicitly.
     */
    static AdResultHolder resultHolderOf(AdRequestTask task) {
        return task.resultHolder;
    }

    /**
     * Passes the result to the renderer callback and returns it unchanged.
     */
    final AdResult notifyRenderer(AdResult adResult) throws Exception {
        // If render throws, the exception propagates and the result is not returned.
        rendererCallback.render(adResult);

        return adResult;
    }

    /**
     * Converts {@code throwable} into an ad error.
     */
    public final zze mapError(Throwable throwable) {
        return AdErrors.toAdError(throwable, errorMapper);
    }

    /**
     * Provides result holder.
     */
    public final AdResultHolder getResultHolder() {
        return resultHolder;
    }


    /**
     * Loads the cache key and uses it, together with {@code request}, to load the data for the ad.
     */
    public final ListenableFuture loadCachedResult(zzfjj request) {
        // A new cache-key future is requested on each call, and the next stage casts its value to
        // zzbxu.
        ListenableFuture cacheKey = cacheKeyProvider.getCacheKey();
        ListenableFuture future =
                chainBuilder
                        .zzb(zzfln.GET_CACHE_KEY, cacheKey)
                        .then(
                                (key) -> {
                                    // The request is written into field i of the cache-key object
                                    // itself, so the same zzbxu instance that urlBuilder.load
                                    // receives carries it.
                                    zzbxu adRequest = (zzbxu) key;
                                    adRequest.i = request;
                                    return urlBuilder.load(adRequest);
                                })
                        .build();

        // The same future is both handed to yl.zzr, together with a CacheKeyCallback bound to this
        // task and the executor, and returned to the caller.
        yl.zzr(
                future,
                new CacheKeyCallback(this),
                executor);
        return future;
    }

    public final ListenableFuture notifyCacheHit(zzbxu request) {
        // Wraps urlBuilder.notifyCacheHit(request) in a NOTIFY_CACHE_HIT stage and, like
        // loadCachedResult, passes the result to yl.zzr with a callback bound to this task.
        ListenableFuture future =
                chainBuilder.zzb(zzfln.NOTIFY_CACHE_HIT, urlBuilder.notifyCacheHit(request))
                        .build();

        yl.zzr(
                future,
                new CacheHitCallback(this),
                executor);

        return future;
    }

    /**
     * Renders the loaded ad.
     */
    public final ListenableFuture renderAd(ListenableFuture input) {
        // The input runs through RenderStep, which holds this task, and then through errorHandler,
        // in that order.
        PipelineStep chain =
                chainBuilder.zzb(zzfln.RENDERER, input)
                        .transform(new RenderStep(this))
                        .then(errorHandler);
        // The timeout is added only when RENDERER_TIMEOUT_DISABLED is false, and its length is
        // read as seconds, so a flag value of 10 gives withTimeout(10, SECONDS).
        if (!((Boolean) FlagStore.getInstance().get(AdFlags.RENDERER_TIMEOUT_DISABLED))
                .booleanValue()) {
            chain =
                    chain.withTimeout(
                            ((Integer) FlagStore.getInstance()
                                    .get(AdFlags.RENDERER_TIMEOUT_SECONDS))
                                    .intValue(),
                            TimeUnit.SECONDS);
        }
        return chain.build();
    }

    /**
     * Uses the preloaded source when the request carries preload data, otherwise loads from the server.
     */
    public final ListenableFuture loadPreloaded() {
        // Either x or s being non-null is enough to take the preloaded branch. When both are null,
        // the method falls back to a fresh cache key and the server path.
        zzl adRequest = adRequestHolder.request;
        if (adRequest.x != null || adRequest.s != null) {
            return Pipelines.fromFuture(
                    signalGenerator.generate(), zzfln.PRELOADED_LOADER, this.chainBuilder)
                    .build();
        } else {
            return loadServerResult(cacheKeyProvider.getCacheKey());
        }
    }

    /**
     * Gets future with result for the request (from server)
     */
    public final ListenableFuture loadServerResult(ListenableFuture key) {
        // A non-null pendingResult skips the server: it is passed to yl.zzh and tagged as a
        // SERVER_TRANSACTION stage, so callers see the same stage name on either path.
        AdResult adResult = pendingResult;
        if (adResult != null) {
            return Pipelines.fromFuture(
                    yl.zzh(adResult), zzfln.SERVER_TRANSACTION, this.chainBuilder)
                    .build();
        } else {

            // Runs only on the server path, not when a pendingResult is used.
            ErrorReporter2.getInstance().prepare();
            // The split path needs SPLIT_SERVER_TRANSACTION on and
            // RuntimeFlags.useSingleTransaction off. Any other combination uses the single
            // converter stage below.
            if (((Boolean) FlagStore.getInstance()
                    .get(AdFlags.SPLIT_SERVER_TRANSACTION))
                    .booleanValue() && !((Boolean) RuntimeFlags.useSingleTransaction.get()).booleanValue()) {
                // The request JSON is produced from the cache-key value by requestProcessor, on
                // the task executor.
                ListenableFuture requestJson =
                        yl.zzn(
                                key,
                                request -> requestProcessor.process((zzbxu) request),
                                executor
                        );
                // BUILD_URL depends only on requestJson and turns that JSON into the BuiltRequest
                // that is read later.
                ListenableFuture builtRequest =
                        this.chainBuilder
                                .zzb(zzfln.BUILD_URL, requestJson)
                                .then((json) ->
                                                urlBuilder.buildFromJson((JSONObject) json))
                                .build();
                // key, requestJson and builtRequest are all listed in zza. The combiner reads each
                // with get() and passes the three values to resultCombiner before
                // ServerResponseTransform runs.
                ListenableFuture combined =
                        this.chainBuilder
                                .zza(
                                        zzfln.SERVER_TRANSACTION,
                                        key,
                                        requestJson,
                                        builtRequest)
                                .combine(
                                        () -> {
                                            zzbxu adRequest = (zzbxu) key.get();
                                            JSONObject jSONObject = (JSONObject) requestJson.get();
                                            BuiltRequest built = (BuiltRequest) builtRequest.get();
                                            return resultCombiner.combine(adRequest, jSONObject, built);
                                        })
                                .then(new ServerResponseTransform())
                                .build();
                return combined;
            } else {
                // Single-transaction path: responseConverter turns the zzbxu request straight into
                // the result.
                return this.chainBuilder.zzb(zzfln.SERVER_TRANSACTION, key)
                        .then(request -> responseConverter.convert((zzbxu) request))
                        .build();
            }
        }
    }

    /**
     * pendingResult may be null here, which keeps loadServerResult on the server path until
     * setPendingResult supplies a value.
     */
    AdRequestTask(
            SignalGenerator signalGenerator,
            AdRequestHolder adRequestHolder,
            zf chainBuilder,
            AdRenderer rendererCallback,
            ErrorHandler errorHandler,
            AdResultHolder resultHolder,
            AdResult pendingResult,
            UrlBuilder urlBuilder,
            CacheKeyProvider cacheKeyProvider,
            Executor executor,
            ResponseConverter responseConverter,
            ErrorMapper errorMapper,
            RequestProcessor requestProcessor,
            ResultCombiner resultCombiner) {
        this.signalGenerator = signalGenerator;
        this.adRequestHolder = adRequestHolder;
        this.chainBuilder = chainBuilder;
        this.rendererCallback = rendererCallback;
        this.errorHandler = errorHandler;
        this.resultHolder = resultHolder;
        this.pendingResult = pendingResult;
        this.urlBuilder = urlBuilder;
        this.cacheKeyProvider = cacheKeyProvider;
        this.executor = executor;
        this.responseConverter = responseConverter;
        this.errorMapper = errorMapper;
        this.requestProcessor = requestProcessor;
        this.resultCombiner = resultCombiner;
    }

    /**
     * Passing null sends later loadServerResult calls back to the server. A non-null value is
     * returned by every call until it is replaced.
     */
    public final void setPendingResult(AdResult pendingResult) {
        this.pendingResult = pendingResult;
    }
}
