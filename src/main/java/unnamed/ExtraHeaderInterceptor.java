/*
 * An OkHttp interceptor that copies a fixed map of headers onto each outgoing request before
 * passing it on.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers a RetrofitClient was built with to every request (none when the map is null).
 */
public class ExtraHeaderInterceptor implements Interceptor {
    private final Map<String, String> headers;

    public ExtraHeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no headers, the original request goes through untouched.
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header replaces any existing value of that name, so the map wins over headers
            // already on the request.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
