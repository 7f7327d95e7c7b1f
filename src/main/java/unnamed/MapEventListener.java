/*
 * Callback for named events whose payload arrives either as a Map or as a JSONObject.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface MapEventListener {

    void onMapEvent(String event, Map stringObject);

    void onJsonEvent(String event, JSONObject jsonObject);
}
