/*
 * Sends a request with method code 0 to the base request and logs it as GET. The parsed result is
 * the raw network response itself. Delivery logs the status and headers, logs the body only when
 * logging is enabled and a body exists, then hands the response to the callback.
 */
package unnamed;

import java.util.Map;

public final class ApiRequest extends BaseRequest {

    private final ResponseCallback listener;
    private final SdkInfo transport;

    public ApiRequest(String url, Map headers, ResponseCallback callback) {
        super(0, url, new ErrorListenerAdapter(callback));
        listener = callback;
        transport = new SdkInfo(null);
        transport.logRequest(url, "GET", null, null);
    }

    @Override
    protected final ParsedResponse parseNetworkResponse(NetworkResponse rawResponse) {
        // No decoding happens here. The whole response is wrapped together with cache metadata
        // parsed from its headers.
        return ParsedResponse.success(rawResponse, CacheHeaderParser.parseCacheHeaders(rawResponse));
    }

    @Override
    protected final void deliverResponse(Object parsedData) {
        NetworkResponse httpResponse = (NetworkResponse) parsedData;
        Map responseHeaders = httpResponse.headers;
        int statusCode = httpResponse.statusCode;
        transport.logResponseHeaders(responseHeaders, statusCode);
        byte[] body = httpResponse.data;
        if (SdkInfo.isEnabled() && body != null){
            transport.logResponseBody(body);
        }
        listener.onResponse(httpResponse);
    }
}
