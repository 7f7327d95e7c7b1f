/*
 * Holds a flag and a width that are fixed at construction and have no setters, so every reader of
 * one instance gets the same pair.
 */
package com.syronor.mood.entity;

/**
 * A page width set from outside (outDefine) instead of the page width.
 */
public class WrapOutWidth {
    private boolean outDefine;
    private float outWidth;

    public WrapOutWidth(boolean outDefine, float outWidth) {
        this.outDefine = outDefine;
        this.outWidth = outWidth;
    }

    public boolean isOutDefine() {
        return outDefine;
    }

    public float getOutWidth() {
        return outWidth;
    }
}
