/*
 * Turns a JSON value into a PointF by trying a two-number array first, then Gson's plain field
 * mapping, then a zero point, so callers get a PointF and never an exception.
 */
package com.syronor.mood.utils.gson;

import android.graphics.PointF;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PointFDeserializer implements JsonDeserializer<PointF> {
    @Override
    public PointF deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsJsonArray throws for a non-array value such as an object, which sends control
            // to the fallback.
            JsonArray asJsonArray = json.getAsJsonArray();
            // Only the first two elements are read, so [1.5, 2, 9] gives (1.5, 2.0); a shorter
            // array throws here.
            return new PointF(asJsonArray.get(0).getAsFloat(), asJsonArray.get(1).getAsFloat());
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                // A fresh Gson has no custom adapters, so this call does not come back into this
                // deserializer.
                return new Gson().fromJson(json, PointF.class);
            } catch (Exception e) {
                e.printStackTrace();
                return new PointF();
            }
        }
    }
}
