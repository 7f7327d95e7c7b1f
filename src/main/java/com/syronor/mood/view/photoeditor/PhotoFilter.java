/*
 * Single-constant enum taken by the PhotoFilter overloads of setFilterEffect.
 */
package com.syronor.mood.view.photoeditor;

/**
 * Preset filters for the image filter layer; NONE shows the source bitmap unchanged.
 */
public enum PhotoFilter {
    NONE
}
