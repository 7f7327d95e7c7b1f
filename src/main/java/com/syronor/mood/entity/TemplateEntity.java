package com.syronor.mood.entity;

import java.util.List;

/**
 * A page or template (JSON): its size, pages and background, the elements of its background
 * (bgView) and of its content (contentView), the groups of combined stickers and its effect.
 */
public class TemplateEntity {
    private int id;
    private String name;
    private float width;
    private float height;
    private int pageCount;
    private String bgName;
    private int tid;
    private int shareId;
    private boolean isGuka;
    private int operate;
    private int effectsId;
    private boolean isBackup;
    private List<List<String>> combinationIds;
    private List<TemplateEditorEntity> bgView;
    private List<TemplateEditorEntity> contentView;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public List<TemplateEditorEntity> getBgView() {
        return bgView;
    }

    public void setBgView(List<TemplateEditorEntity> bgView) {
        this.bgView = bgView;
    }

    public List<TemplateEditorEntity> getContentView() {
        return contentView;
    }

    public void setContentView(List<TemplateEditorEntity> contentView) {
        this.contentView = contentView;
    }
}
