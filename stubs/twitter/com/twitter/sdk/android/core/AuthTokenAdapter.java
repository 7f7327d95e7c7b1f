/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
 * Written from unnamed/TwitterSession: its logger and the guest token that a session keeps.
 */
package com.twitter.sdk.android.core;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.lang.reflect.Type;

/** Writes a token with its kind, so that it reads back as the same kind. */
public class AuthTokenAdapter implements JsonSerializer<AuthToken>, JsonDeserializer<AuthToken> {
    private static final String AUTH_TYPE = "auth_type";
    private static final String AUTH_TOKEN = "auth_token";
    private final Gson gson = new Gson();

    @Override
    public JsonElement serialize(AuthToken src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty(AUTH_TYPE, src instanceof GuestAuthToken ? "guest" : src.getClass().getName());
        json.add(AUTH_TOKEN, this.gson.toJsonTree(src));
        return json;
    }

    @Override
    public AuthToken deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        String type = obj.get(AUTH_TYPE).getAsString();
        if (!"guest".equals(type)) {
            throw new JsonParseException("unknown auth type " + type);
        }
        return this.gson.fromJson(obj.get(AUTH_TOKEN), GuestAuthToken.class);
    }
}
