/*
 * Four constants with no data of their own, whose ordinal() values follow this order.
 */
package com.syronor.mood.view.photoeditor.shape;

/**
 * What a brush stroke draws: a free-hand path, a straight line, an oval or a rectangle.
 */
public enum ShapeType {
    BRUSH,
    LINE,
    OVAL,
    RECTANGLE
}
