/*
 * Editable counterpart of TechoEntity with setters for id and both element lists. As
 * TechoEditorEntity only extends TemplateEditorEntity, both forms read and write the same element
 * fields; lists are stored as given and start null.
 */
package com.syronor.mood.entity;

import java.util.List;

/**
 * A template or page as the editor writes it (JSON): the elements of its background (bgView)
 * and of its content (contentView), on top of what TemplateCommonEntity holds.
 */
public class TemplateEntity extends TemplateCommonEntity {
    private String id;
    private List<TemplateEditorEntity> bgView;
    private List<TemplateEditorEntity> contentView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
