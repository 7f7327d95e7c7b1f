package com.syronor.mood.entity;

import java.util.List;

/**
 * The text of a text element of a page (JSON): the words, font and colours, spacing, alignment
 * and to-do marks. Colours are "#RRGGBBAA" strings.
 */
public class TechoTextInfoEntity {
    private String text;
    private String fontName;
    /**
     * fontSize, strokeWidth and shadowWidth start at 0, so an instance never given them has a zero
     * font size and zero stroke and shadow widths.
     */
    private float fontSize;
    private String fontColor;
    private String strokeColor;
    private float strokeWidth;
    private String shadowColor;
    private float shadowWidth;
    private float lineSpacing;
    private float wordSpacing;
    private int textAlign;
    private boolean bold;
    private boolean vertical;
    private String format;
    /**
     * Null until setTodo runs or the JSON holds it, so callers check for null before iterating.
     */
    private List<TechoTodoEntity> todo;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public List<TechoTodoEntity> getTodo() {
        return todo;
    }

    public void setTodo(List<TechoTodoEntity> todo) {
        // Stores the caller's list itself, not a copy, so later changes to that list show here.
        this.todo = todo;
    }
}
