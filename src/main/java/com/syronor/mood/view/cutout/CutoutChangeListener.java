/*
 * Callbacks that a CutoutDrawingView sends to its registered listener. CutoutEditor implements
 * them, counting add and remove events for the undo depth and ignoring the stroke and matrix
 * events.
 */
package com.syronor.mood.view.cutout;

import android.graphics.Matrix;

/**
 * Events of a CutoutDrawingView: a stroke starts, moves and stops, an area is added or removed
 * (undo), and the picture is moved or zoomed.
 */
public interface CutoutChangeListener {
    void onStartDrawing();

    void onDrawing(float screenX, float screenY, float x, float y, float scale);

    void onStopDrawing();

    void onViewAdd(CutoutDrawingView view);

    void onViewRemoved(CutoutDrawingView view);

    void onMatrixChange(Matrix matrix);
}
