/*
 * Shared base of TemplateEntity and TechoEntity, so every field here appears in both the editor's
 * template JSON and a saved page. Only width, height, pageCount and bgName start with values; the
 * rest begin at 0, false or null. Setters store what they are given without checks, so a pageCount
 * of 0 or a negative size passes through unchanged.
 */
package com.syronor.mood.entity;

import java.util.List;

/**
 * What a template and a saved page have in common (JSON): name, size, pages, background, the
 * template it came from, kind, operation, effect and the groups of combined stickers. The defaults
 * give a single 375 by 666 page with background "a_00".
 */
public class TemplateCommonEntity {
    private String name;
    /**
     * A new instance already describes one 375 by 666 page; these values remain wherever a caller,
     * or a JSON reader using this constructor, does not overwrite them.
     */
    private float width = 375f;
    private float height = 666f;
    private int pageCount = 1;
    private String bgName = "a_00";
    private int tid;
    private int shareId;
    private boolean isGuka;
    private int operate;
    private int effectsId;
    private boolean isBackup;
    /**
     * Null until set, unlike actUrls in TemplateEditorEntity, which starts empty;
     * setCombinationIds keeps the caller's list itself.
     */
    private List<List<String>> combinationIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getBgName() {
        return bgName;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public void setGuka(boolean Guka) {
        this.isGuka = Guka;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public int getEffectsId() {
        return effectsId;
    }

    public void setEffectsId(int effectsId) {
        this.effectsId = effectsId;
    }

    public boolean isBackup() {
        return isBackup;
    }

    public void setBackup(boolean Backup) {
        this.isBackup = Backup;
    }

    public List<List<String>> getCombinationIds() {
        return combinationIds;
    }

    public void setCombinationIds(List<List<String>> combinationIds) {
        this.combinationIds = combinationIds;
    }
}
