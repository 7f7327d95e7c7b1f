/*
 * Callers compose schedulersTransformer for threading and exceptionTransformer so their error
 * handlers always receive an ApiException. ApiException.of picks the code by testing the failure's
 * type in a fixed order.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import retrofit2.HttpException;

/**
 * The two transformers every request goes through: one runs it on the io scheduler and delivers
 * on the main thread, the other turns any failure into an ApiException with a kind of error.
 */
public class RxTransformers {

    /**
     * Both transformers are raw, so a caller's chain keeps compiling whatever type the observer
     * after them declares; the type argument some callers give is only a hint.
     */
    public static <T> ObservableTransformer schedulersTransformer() {
        // subscribeOn puts the subscription, and with it the request, on io; observeOn then moves
        // every onNext, onError and onComplete to the main thread, so the observer after this
        // transformer may touch views.
        ObservableTransformer<T, T> transformer = upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return transformer;
    }

    public static <T> ObservableTransformer exceptionTransformer() {
        // Every error, whatever its type, is replaced by an error carrying ApiException.of(t), so
        // downstream never sees the raw exception.
        ObservableTransformer<T, T> transformer = upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.<T>error(ApiException.of(t)));
        return transformer;
    }

    /**
     * A failed request: code is the HTTP status for an error reply, else one of the kinds below.
     */
    public static class ApiException extends Exception {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int TIMEOUT_ERROR = 1005;

        public final int code;

        public ApiException(int code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }

        static ApiException of(Throwable t) {
            // An ApiException passes through unchanged, so applying the transformer twice does not
            // wrap it again.
            if (t instanceof ApiException) {
                return (ApiException) t;
            }
            if (t instanceof HttpException) {
                // The HTTP status becomes the code: a 404 reply gives code 404.
                return new ApiException(((HttpException) t).code(), t.getMessage(), t);
            }
            // This test comes before the IOException test because Gson's MalformedJsonException is
            // an IOException and would otherwise count as a network error.
            if (t instanceof JsonParseException || t instanceof MalformedJsonException || t instanceof IllegalStateException) {
                return new ApiException(PARSE_ERROR, t.getMessage(), t);
            }
            // SocketTimeoutException is also an IOException, so it must be tested before the
            // general case to get TIMEOUT_ERROR.
            if (t instanceof SocketTimeoutException) {
                return new ApiException(TIMEOUT_ERROR, t.getMessage(), t);
            }
            if (t instanceof IOException) {
                return new ApiException(NETWORK_ERROR, t.getMessage(), t);
            }
            return new ApiException(UNKNOWN, t.getMessage(), t);
        }
    }
}
