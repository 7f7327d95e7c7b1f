/*
 * Reads a SizeF from JSON in three stages: a [width, height] array, then Gson's default field
 * mapping, then a zero size when both fail.
 */
package com.syronor.mood.utils.gson;

import android.util.SizeF;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SizeFDeserializer implements JsonDeserializer<SizeF> {
    @Override
    public SizeF deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray asJsonArray = json.getAsJsonArray();
            // Any failure here, whether a non-array value, fewer than two elements or a
            // non-numeric entry, falls through to the catch below.
            return new SizeF(asJsonArray.get(0).getAsFloat(), asJsonArray.get(1).getAsFloat());
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                // A new Gson carries none of the app's registered adapters, so this fallback
                // cannot recurse.
                return new Gson().fromJson(json, SizeF.class);
            } catch (Exception e) {
                e.printStackTrace();
                return new SizeF(0.0f, 0.0f);
            }
        }
    }
}
