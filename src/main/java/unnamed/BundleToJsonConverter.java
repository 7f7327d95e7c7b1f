/*
 * Turns a Bundle result into a t31. The Bundle becomes a JSONObject through the shared JsonUtils
 * instance, and the JsonProcessor gets that object with the stored response's m field.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbxu;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleToJsonConverter implements AdResultTransformer{
    public final JsonProcessor jsonProcessor;
    public final zzbxu response;

    public BundleToJsonConverter(JsonProcessor jsonProcessor, zzbxu response){
        this.jsonProcessor = jsonProcessor;
        this.response = response;
    }

    @Override
    public final t31 convert(Object obj) throws JSONException {
        // The input must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle)obj;
        JSONObject jSONObj = JsonUtils.getInstance().bundleToJson(bundle);

        return this.jsonProcessor.process(jSONObj, this.response.m);
    }
}
