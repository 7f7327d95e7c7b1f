/*
 * Holds the description of a template: canvas width and height, page count, background name, two
 * lists of TemplateEntity elements and a version string. Defaults are 375 by 666, one page, "a_00"
 * and "1.0.0". Each field is read and written through a plain getter and setter, and none of the
 * setters calls notifyPropertyChanged.
 */
package com.syronor.mood.entity;

import java.util.ArrayList;
import java.util.List;

public class TechoTemplateEntity extends androidx.databinding.BaseObservable {
    private String id;
    private String name;
    private float width = 375f;
    private float height = 666f;
    private int pageCount = 1;
    private String bgName = "a_00";
    /**
     * Unlike contentView this starts null, so callers must check it or set it before iterating.
     */
    private List<TemplateEntity> bgView;
    private List<TemplateEntity> contentView = new ArrayList<>();
    private String version = "1.0.0";

    public String getBgName() {
        return bgName;
    }

    public List<TemplateEntity> getBgView() {
        return bgView;
    }

    /**
     * Returns the list object itself, so adding to the returned list changes this entity.
     */
    public List<TemplateEntity> getContentView() {
        return contentView;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getVersion() {
        return version;
    }

    public float getWidth() {
        return width;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public void setBgView(List<TemplateEntity> bgView) {
        this.bgView = bgView;
    }

    public void setContentView(List<TemplateEntity> contentView) {
        this.contentView = contentView;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
