/*
 * Combines the map and JSON event sinks with error and warning callbacks. It adds paired attach
 * and detach methods that register or remove an attestation callback by path.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface JsonCallbackListener extends MapEventListener, JsonEventSink {

    @Override
    void onError(String description);

    @Override
    void onWarning(String code, String message);

    void attachCallback(String path,AttestationResult callback);

    @Override
    void onMapEvent(String name,Map params);
    @Override
    void onJsonEvent2(String eventType, JSONObject obj);
    @Override
    void onJsonEvent(String type, JSONObject msg);

    void detachCallback(String path,AttestationResult callback);

}
