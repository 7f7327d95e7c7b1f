/*
 * Adapts a pending API result to the OptionalApiResult contract by delegating every call to the
 * wrapped BasePendingResult. Only get behaves differently: it never blocks, returning the result
 * through a zero-timeout await when the result is ready and throwing otherwise, so callers must
 * check isDone first. isDone and get both consult isReady.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class PendingResultFuture extends OptionalApiResult {
    private final BasePendingResult result;

    public PendingResultFuture(@NonNull PendingApiResult result) {
        // The argument must be a BasePendingResult at runtime, or construction fails with
        // ClassCastException.
        this.result = (BasePendingResult) result;
    }

    @Override
    public final void addStatusListener(@NonNull PendingApiResult.CompletionListener listener) {
        this.result.addStatusListener(listener);
    }

    @Override
    @NonNull
    public final ApiResult await() {
        // Unlike get, this waits until the wrapped result is ready.
        return this.result.await();
    }

    @Override
    public final void cancel() {
        this.result.cancel();
    }

    @Override
    @NonNull
    public final ApiResult get() {
        // The zero timeout is reached only after isReady is true, so the await returns the
        // finished result immediately instead of waiting.
        if (this.result.isReady()) {
            return this.result.await(0, TimeUnit.MILLISECONDS);
        }
        throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
    }

    @Override
    public final boolean isCanceled() {
        return this.result.isCanceled();
    }

    @Override
    public final boolean isDone() {
        return this.result.isReady();
    }

    @Override
    public final void setResultCallback(@NonNull ApiResultCallback resultCallback) {
        this.result.setResultCallback(resultCallback);
    }

    @Override
    @NonNull
    public final <S extends ApiResult> TransformedApiResult then(@NonNull ApiResultTransform pendingResult) {
        // Returns the wrapped result's transformed result directly, with no second wrapper.
        return this.result.then(pendingResult);
    }

    @Override
    @NonNull
    public final ApiResult await(long timeout, @NonNull TimeUnit unit) {
        return this.result.await(timeout, unit);
    }

    @Override
    public final void setResultCallback(@NonNull ApiResultCallback resultCallback, long timeout, @NonNull TimeUnit unit) {
        this.result.setResultCallback(resultCallback, timeout, unit);
    }
}
