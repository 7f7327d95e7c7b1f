package com.syronor.mood.entity;

/**
 * The page-wide values of a template: size, page count, background, template id and kind.
 */
public class TemplateCommonEntity {
    private String id;
    private String name;
    private float width;
    private float height;
    private int pageCount;
    private String bgName;
    private int tid;
    private boolean isGuka;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getBgName() {
        return bgName;
    }

    public int getTid() {
        return tid;
    }

    public boolean isGuka() {
        return isGuka;
    }
}
