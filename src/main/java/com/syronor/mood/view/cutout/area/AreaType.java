/*
 * Selects what a stroke does to the kept area; the constants carry no data.
 */
package com.syronor.mood.view.cutout.area;

/**
 * What a stroke on a cutout or crop view does: CUTOUT traces an outline to cut along, PAINT adds
 * to the kept area, ERASER removes from it.
 */
public enum AreaType {
    CUTOUT,
    PAINT,
    ERASER
}
