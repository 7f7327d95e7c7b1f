package com.syronor.mood.view.stroke;

/**
 * Chooses the drawing branch in StrokeImageView.drawStroke; NONE draws the bitmap unchanged.
 */
public enum StrokeMode {
    NONE,
    SOLID, // 实心描边
    SOLID_INTERVAL, //实心间隔
    DASHED_INTERVAL, //虚线描边
    SHADOW_LEFT, //阴影在左边
    SHADOW_RIGHT //阴影在右边
}
