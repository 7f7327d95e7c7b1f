package com.syronor.mood.entity;

/**
 * One element of a saved page as the page views read it back (JSON): a TemplateEditorEntity.
 */
public class TechoEditorEntity extends TemplateEditorEntity {
}
