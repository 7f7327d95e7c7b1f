/*
 * Keeps the alias-to-file map as JSON under KEY_FONT_ENTITY in the "mood" settings. build loads
 * the map or starts an empty one. Nothing here saves on change, so save must be called after the
 * map is edited.
 */
package com.syronor.mood.entity;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.Gson;

import unnamed.CacheStore;
import unnamed.StringUtils;

/**
 * The downloaded fonts: alias to font file.
 */
public class FontEntity {
    /**
     * Starts as an empty HashMap on a new instance.
     */
    private Map<String, String> fontMap = new HashMap<>();

    public Map<String, String> getFontMap() {
        return fontMap;
    }

    public void setFontMap(Map<String, String> fontMap) {
        this.fontMap = fontMap;
    }

    /** The record stored under KEY_FONT_ENTITY in the "mood" settings, or a new one. */
    public static FontEntity build() {
        String json = CacheStore.getInstance("mood").getString("KEY_FONT_ENTITY");
        FontEntity entity = StringUtils.isTrimEmpty(json) ? null : new Gson().fromJson(json, FontEntity.class);
        return entity == null ? new FontEntity() : entity;
    }

    public void save() {
        CacheStore.getInstance("mood").put("KEY_FONT_ENTITY", new Gson().toJson(this));
    }
}
