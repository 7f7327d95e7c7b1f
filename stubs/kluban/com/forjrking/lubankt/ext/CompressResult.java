/*
 * Stand-in for KLuban (io.github.forjrking:lubankt), image compression, which no registry here
 * serves. Written from the view models that call it: the image is decoded (down-sampled when
 * asked), written again in the given format and quality, and the file is reported on the main
 * looper; an image already smaller than the ignoreBy size is passed on as it is.
 */
package com.forjrking.lubankt.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The callbacks of one compression: T is the source, R the result. */
public final class CompressResult<T, R> {
    /**
     * Only the success and error callbacks are held here; KLuban's CompressResult also carries
     * onStart and onCompletion callbacks.
     */
    private Function1<? super R, Unit> onSuccess;
    private Function2<? super Throwable, ? super T, Unit> onError;

    public Function1<? super R, Unit> getOnSuccess() {
        return this.onSuccess;
    }

    public void setOnSuccess(Function1<? super R, Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public Function2<? super Throwable, ? super T, Unit> getOnError() {
        return this.onError;
    }

    public void setOnError(Function2<? super Throwable, ? super T, Unit> onError) {
        this.onError = onError;
    }
}
