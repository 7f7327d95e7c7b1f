/*
 * Merges a request's form fields into its query parameters to build the sorted map that gets
 * signed.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * What SignatureInterceptor signs: the query parameters and, for a url-encoded POST, its form
 * fields too, sorted by name. The form fields stay in the body; only the signature covers them.
 */
public class SignParamsHelper {
    public static Map<String, String> getPostSignMap(Request request, Map<String, String> params) {
        // The TreeMap keeps keys in ascending order, whatever order params came in.
        Map<String, String> signMap = new TreeMap<>(params);
        // Only a POST whose body is a FormBody adds fields; a GET or a JSON body leaves the map as
        // the query parameters alone.
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                // A form field replaces a query parameter of the same name, and among repeated
                // form fields the last one wins.
                signMap.put(body.name(i), body.value(i));
            }
        }
        return signMap;
    }
}
