/*
 * Holds a saved page read from JSON with getters only, so its id and both element lists come from
 * deserialization and stay null when the JSON lacks them.
 */
package com.syronor.mood.entity;

import java.util.List;

/**
 * A saved page as the page views read it back (JSON): its id and elements, on top of what
 * TemplateCommonEntity holds.
 */
public class TechoEntity extends TemplateCommonEntity {
    private String id;
    private List<TechoEditorEntity> bgView;
    private List<TechoEditorEntity> contentView;

    public String getId() {
        return id;
    }

    public List<TechoEditorEntity> getBgView() {
        return bgView;
    }

    public List<TechoEditorEntity> getContentView() {
        return contentView;
    }
}
