/*
 * Implements the DrawingView callbacks for a PhotoEditorView. Add and remove events move entries
 * between the added and redo lists of a BrushDrawingState. Every event is tagged
 * ViewType.BRUSH_DRAWING and forwarded to the PhotoEditorListener when one is set.
 */
package com.syronor.mood.view.photoeditor;

import android.graphics.Matrix;

import unnamed.PhotoEditorListener;

/**
 * Keeps BrushDrawingState in step with the drawing layer and passes the drawing events on to the
 * editor's listener.
 */
class BrushListener implements BrushViewChangeListener {
    private final PhotoEditorView photoEditorView;
    private final BrushDrawingState viewState;
    private PhotoEditorListener photoEditorListener;

    BrushListener(PhotoEditorView photoEditorView, BrushDrawingState viewState) {
        this.photoEditorView = photoEditorView;
        this.viewState = viewState;
    }

    void setOnPhotoEditorListener(PhotoEditorListener listener) {
        this.photoEditorListener = listener;
    }

    @Override
    public void onViewAdd(DrawingView drawingView) {
        // A stroke coming back by redo leaves the redo list; a new stroke does the same, so the
        // two lists never count more entries than the view holds shapes.
        if (viewState.getRedoViewsCount() > 0) {
            viewState.popRedoView();
        }
        viewState.addAddedView(drawingView);
        if (photoEditorListener != null) {
            // Reports the count after adding, so the listener hears 3 after the third stroke.
            photoEditorListener.onAddViewListener(ViewType.BRUSH_DRAWING, viewState.getAddedViewsCount());
        }
    }

    @Override
    public void onViewRemoved(DrawingView drawingView) {
        if (viewState.getAddedViewsCount() > 0) {
            // Undo moves the newest entry onto the redo list. With nothing added, only the
            // listener hears, with the unchanged count.
            viewState.pushRedoView(viewState.removeAddedView(viewState.getAddedViewsCount() - 1));
        }
        if (photoEditorListener != null) {
            photoEditorListener.onRemoveViewListener(ViewType.BRUSH_DRAWING, viewState.getAddedViewsCount());
        }
    }

    @Override
    public void onStartDrawing() {
        if (photoEditorListener != null) {
            // Start, move and stop only notify and never change the lists, so a stroke is counted
            // only once it is added.
            photoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    @Override
    public void onDrawing(float pageX, float pageY, float x, float y, float scale, float size) {
        if (photoEditorListener != null) {
            photoEditorListener.onMoveViewChangeListener(ViewType.BRUSH_DRAWING, pageX, pageY, x, y, scale, size);
        }
    }

    @Override
    public void onStopDrawing() {
        if (photoEditorListener != null) {
            photoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    @Override
    public void onMatrixChange(Matrix matrix, float scale) {
        // The matrix and scale, like the tip anchor array below, are passed on unchanged, and
        // these events leave the state lists alone.
        if (photoEditorListener != null) {
            photoEditorListener.onMatrixChange(matrix, scale);
        }
    }

    @Override
    public void onOptimizeTip(Integer[] opParams) {
        if (photoEditorListener != null) {
            photoEditorListener.onBrushOptimizeTip(opParams);
        }
    }
}
