/*
 * Chained builder that takes a request config and a callback, then builds a BuiltRequest.
 */
package unnamed;

public interface RequestBuilder2 {
    RequestBuilder2 setSource(AdRequestConfig source);
    RequestBuilder2 setCallback(RequestCallback callback);
    BuiltRequest build();
}
