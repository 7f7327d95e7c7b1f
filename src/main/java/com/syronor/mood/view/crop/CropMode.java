/*
 * Names the cutting modes a crop view can use; the constants carry no data.
 */
package com.syronor.mood.view.crop;

/**
 * How CropImageView and ScaleImageView cut a picture: to a shape image, free-hand, to a rectangle
 * or a rounded rectangle, to a fixed ratio, or not at all (ORIGINAL).
 */
public enum CropMode {
    SHAPE,
    FREE_CROP,
    RECT,
    ROUND_RECT,
    RATIO,
    ORIGINAL
}
