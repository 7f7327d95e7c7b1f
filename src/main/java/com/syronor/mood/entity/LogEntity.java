/*
 * Keeps pending log lines as a JSON array under KEY_LOG_ENTITY in the "mood" settings. Each add
 * and each clear writes the whole array back at once.
 */
package com.syronor.mood.entity;

import com.google.gson.JsonArray;
import com.google.gson.Gson;

import unnamed.CacheStore;
import unnamed.StringUtils;

/**
 * The event log lines not sent yet.
 */
public class LogEntity {
    private JsonArray logData = new JsonArray();

    public JsonArray getLogData() {
        return logData;
    }

    /** The record stored under KEY_LOG_ENTITY in the "mood" settings, or a new one. */
    public static LogEntity build() {
        String json = CacheStore.getInstance("mood").getString("KEY_LOG_ENTITY");
        LogEntity entity = StringUtils.isTrimEmpty(json) ? null : new Gson().fromJson(json, LogEntity.class);
        return entity == null ? new LogEntity() : entity;
    }

    public void save() {
        CacheStore.getInstance("mood").put("KEY_LOG_ENTITY", new Gson().toJson(this));
    }

    public void addLogData(JsonArray logLine) {
        // Each line is itself a JsonArray added as one element, so logData holds an array of
        // arrays.
        logData.add(logLine);
        save();
    }

    public void clearLogData() {
        logData = new JsonArray();
        save();
    }
}
