/*
 * Groups the layout numbers of a one-step guide into three sets, cut-out, arrow and text, each
 * filled by one setter call, plus the revese flag. The getters only read them, and a set whose
 * setter is never called reads as zeros.
 */
package com.syronor.mood.entity;

/**
 * Where a one-step guide draws its cut-out, its arrow and its text (see GuideView).
 */
public class GeneralSingleGuideEntity {
    private int cutoutWidth;
    private int cutoutHeight;
    private int cutoutRadius;
    private int cutoutLeft;
    private int cutoutButtom;
    private int margin;
    private int arrowLeft;
    private int arrowHeight;
    private int arrowRes;
    private float flipX;
    private float flipY;
    private int textWidth;
    private int textHeight;
    private int textLeft;
    private int textRadius;
    private int textBorder;
    private int textSize;
    private int padding;
    private int textRes;
    /**
     * Defaults to false; it is the only value set on its own rather than in a group.
     */
    private boolean revese;

    public int getCutoutWidth() {
        return cutoutWidth;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public int getCutoutRadius() {
        return cutoutRadius;
    }

    public int getCutoutLeft() {
        return cutoutLeft;
    }

    public int getCutoutButtom() {
        return cutoutButtom;
    }

    public int getMargin() {
        return margin;
    }

    public int getArrowLeft() {
        return arrowLeft;
    }

    public int getArrowHeight() {
        return arrowHeight;
    }

    public int getArrowRes() {
        return arrowRes;
    }

    public float getFlipX() {
        return flipX;
    }

    public float getFlipY() {
        return flipY;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public int getTextLeft() {
        return textLeft;
    }

    public int getTextRadius() {
        return textRadius;
    }

    public int getTextBorder() {
        return textBorder;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getPadding() {
        return padding;
    }

    public int getTextRes() {
        return textRes;
    }

    public boolean isRevese() {
        return revese;
    }

    public void setRevese(boolean revese) {
        this.revese = revese;
    }

    /**
     * Sets the cut-out box and its margin in one call, in the order width, height, radius, left,
     * bottom, margin; all are ints, so swapped arguments still compile.
     */
    public void setCutoutParams(int cutoutWidth, int cutoutHeight, int cutoutRadius, int cutoutLeft, int cutoutButtom, int margin) {
        this.cutoutWidth = cutoutWidth;
        this.cutoutHeight = cutoutHeight;
        this.cutoutRadius = cutoutRadius;
        this.cutoutLeft = cutoutLeft;
        this.cutoutButtom = cutoutButtom;
        this.margin = margin;
    }

    /**
     * Sets the arrow position, height and resource together; flipX and flipY are floats, unlike
     * every other number here.
     */
    public void setArrowParams(int arrowLeft, int arrowHeight, int arrowRes, float flipX, float flipY) {
        this.arrowLeft = arrowLeft;
        this.arrowHeight = arrowHeight;
        this.arrowRes = arrowRes;
        this.flipX = flipX;
        this.flipY = flipY;
    }

    /**
     * Sets all eight text values at once in the order width, height, left, radius, border, size,
     * padding, resource. All are ints, so the order must match exactly, or values land in the
     * wrong fields.
     */
    public void setTextParams(int textWidth, int textHeight, int textLeft, int textRadius, int textBorder, int textSize, int padding, int textRes) {
        this.textWidth = textWidth;
        this.textHeight = textHeight;
        this.textLeft = textLeft;
        this.textRadius = textRadius;
        this.textBorder = textBorder;
        this.textSize = textSize;
        this.padding = padding;
        this.textRes = textRes;
    }
}
