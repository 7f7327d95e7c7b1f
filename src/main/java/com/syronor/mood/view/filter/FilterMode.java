/*
 * Each constant holds a 4×5 colour matrix, or null for NONE. getColorMatrix builds a fresh
 * ColorMatrix from it on every call, so callers cannot change the stored array through it.
 */
package com.syronor.mood.view.filter;

import android.graphics.ColorMatrix;

/**
 * Colour filters offered on the matting screen (data.Filters lists them with their thumbnails).
 * Each is a colour matrix over the picture; NONE leaves it unchanged.
 */
public enum FilterMode {
    NONE(null),
    GRAY(new float[]{
            0.33f, 0.59f, 0.11f, 0, 0,
            0.33f, 0.59f, 0.11f, 0, 0,
            0.33f, 0.59f, 0.11f, 0, 0,
            0, 0, 0, 1, 0}),
    SEPIA(new float[]{
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0}),
    /**
     * Each colour becomes 255 minus itself, so red 200 becomes 55; alpha is kept.
     */
    INVERT(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0}),
    /**
     * Red is scaled up and shifted by 10, and blue is scaled down and shifted by -10, so red 200
     * becomes 230. Results above 255 are clamped.
     */
    WARM(new float[]{
            1.1f, 0, 0, 0, 10,
            0, 1.0f, 0, 0, 0,
            0, 0, 0.85f, 0, -10,
            0, 0, 0, 1, 0}),
    COOL(new float[]{
            0.85f, 0, 0, 0, -10,
            0, 1.0f, 0, 0, 0,
            0, 0, 1.1f, 0, 10,
            0, 0, 0, 1, 0});

    private final float[] matrix;

    FilterMode(float[] matrix) {
        this.matrix = matrix;
    }

    /**
     * Null for NONE.
     */
    public ColorMatrix getColorMatrix() {
        return matrix == null ? null : new ColorMatrix(matrix);
    }
}
