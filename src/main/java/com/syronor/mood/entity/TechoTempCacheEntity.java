/*
 * Keeps one unfinished page edit in the "mood" store as a Gson string: build reads it back or
 * starts a blank record, setters change it in memory, and save writes the whole object over the
 * old one. Edits reach another instance only through save and a later build.
 */
package com.syronor.mood.entity;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

import unnamed.CacheStore;
import unnamed.StringUtils;

/**
 * The page being edited, kept so an interrupted edit can be restored: the page id (-1 for
 * none), its date and mood, whether it is a guka, and the user files it uses.
 */
public class TechoTempCacheEntity {
    /**
     * Gson uses the implicit no-argument constructor, so a stored record without this key still
     * reads back as -1.
     */
    private int techoId = -1;
    private long time;
    private int emojiId;
    private boolean isGuka;
    private List<String> customFiles = new ArrayList<>();

    public int getTechoId() {
        return techoId;
    }

    public void setTechoId(int techoId) {
        this.techoId = techoId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public void setGuka(boolean Guka) {
        this.isGuka = Guka;
    }

    public List<String> getCustomFiles() {
        return customFiles;
    }

    public void setCustomFiles(List<String> customFiles) {
        this.customFiles = customFiles;
    }

    /** The record stored under KEY_TECHO_TEMP_CACHE_ENTITY in the "mood" settings, or a new one. */
    public static TechoTempCacheEntity build() {
        String json = CacheStore.getInstance("mood").getString("KEY_TECHO_TEMP_CACHE_ENTITY");
        // Empty or all-space text is not parsed; malformed JSON makes fromJson throw out of build
        // uncaught.
        TechoTempCacheEntity entity = StringUtils.isTrimEmpty(json) ? null : new Gson().fromJson(json, TechoTempCacheEntity.class);
        return entity == null ? new TechoTempCacheEntity() : entity;
    }

    public void save() {
        CacheStore.getInstance("mood").put("KEY_TECHO_TEMP_CACHE_ENTITY", new Gson().toJson(this));
    }
}
