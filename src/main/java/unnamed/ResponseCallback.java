/*
 * Callback that receives a result either as a nullable string or as a JSONObject.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResponseCallback {

    void onResult(@Nullable String result);

    void onJsonResult(JSONObject jsonObject);
}
