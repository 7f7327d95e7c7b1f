/*
 * Fourteen constants with no data; reading a stored name back with valueOf throws
 * IllegalArgumentException for any name not listed here.
 */
package com.syronor.mood.view.photoeditor.shape;

/**
 * How a stroke is painted. Stored by name (IResource.brushType), so the names must not change.
 */
public enum StyleType {
    BRUSH,
    IMAGE,
    ALPHA,
    TAPE,
    GRADIENT,
    RAINBOW,
    DOTTED,
    DOTTED_ROUND,
    DOTTED_DOT,
    GLOW,
    SHADOW,
    STROKE,
    SHADOW_STROKE,
    PEN
}
