/*
 * Single-constant enum; BRUSH_DRAWING tags brush stroke views for listeners.
 */
package com.syronor.mood.view.photoeditor;

/**
 * Kind of view the editor reports to its listener when one is added, removed or changed.
 */
public enum ViewType {
    BRUSH_DRAWING
}
