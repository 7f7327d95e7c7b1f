/*
 * Callbacks that a DrawingView sends to its listener. BrushListener implements them, using
 * onViewAdd and onViewRemoved to keep the undo and redo lists and forwarding the rest.
 */
package com.syronor.mood.view.photoeditor;

import android.graphics.Matrix;

/**
 * Events of a DrawingView: a stroke starts, moves, stops, is added or removed (undo), the view is
 * panned or zoomed, or the first optimizable stroke asks for the optimize tip.
 */
public interface BrushViewChangeListener {

    void onViewAdd(DrawingView drawingView);

    void onViewRemoved(DrawingView drawingView);

    void onStartDrawing();

    /**
     * pageX/pageY are the raw touch point, x/y the point in content coordinates.
     */
    void onDrawing(float pageX, float pageY, float x, float y, float scale, float size);

    void onStopDrawing();

    /**
     * Sent when the view is panned or zoomed; BrushListener hands both values on to the editor's
     * listener.
     */
    void onMatrixChange(Matrix matrix, float scale);

    /**
     * opParams holds the tip anchor: {centerX, top, centerX, 0} of the stroke's bounds.
     */
    void onOptimizeTip(Integer[] opParams);
}
