/*
 * An OkHttp interceptor that passes every request on unchanged and returns whatever the rest of
 * the chain responds.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The common parameters are set on every request's query by SignatureInterceptor, which runs
 * before this one and signs them, so the request goes on as it is.
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
