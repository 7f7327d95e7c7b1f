/*
 * Ad error that can also carry response info, which is added to both its JSON form and its
 * toString output.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorWithResponse extends AdErrorBase {
    private final AdResponseInfo responseInfo;

    public ErrorWithResponse(int code, @NonNull String domain, @NonNull String message, @Nullable AdErrorBase cause, @Nullable AdResponseInfo responseInfo) {
        super(code, domain, message, cause);
        this.responseInfo = responseInfo;
    }

    @Nullable
    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    @NonNull
    public String toString() {
        // Pretty-prints the JSON with a two-space indent; if building the JSON throws
        // JSONException, a fixed message is returned instead.
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        AdResponseInfo responseInfo = getResponseInfo();
        // When response info is missing, the key is written with the string "null" rather than
        // JSON null, so the key is still present in the output.
        if (responseInfo == null) {
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", responseInfo.toJson());
        }
        return json;
    }
}
