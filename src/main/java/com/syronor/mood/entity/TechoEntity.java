package com.syronor.mood.entity;

import java.util.List;

/**
 * A saved page as the page views read it back (JSON, the same fields as TemplateEntity).
 */
public class TechoEntity {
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
    private List<TechoEditorEntity> bgView;
    private List<TechoEditorEntity> contentView;

    public int getId() {
        return id;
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

    public String getBgName() {
        return bgName;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public int getOperate() {
        return operate;
    }

    public int getEffectsId() {
        return effectsId;
    }

    public boolean isBackup() {
        return isBackup;
    }

    public List<List<String>> getCombinationIds() {
        return combinationIds;
    }

    public List<TechoEditorEntity> getBgView() {
        return bgView;
    }

    public List<TechoEditorEntity> getContentView() {
        return contentView;
    }
}
