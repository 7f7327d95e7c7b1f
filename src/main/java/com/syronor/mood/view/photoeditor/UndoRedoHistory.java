/*
 * Triggers undo or redo of the latest brush stroke on the DrawingView stored in BrushDrawingState,
 * and reports whether steps remain on that side.
 */
package com.syronor.mood.view.photoeditor;

import android.view.View;

import unnamed.PhotoEditorListener;

/**
 * Undo and redo of brush strokes. Each entry of BrushDrawingState is the DrawingView that holds
 * the stroke; the view pops or pushes its own shape and reports back through BrushListener, which
 * moves the entry between the two lists and tells the editor's listener.
 */
class UndoRedoHistory {
    private final PhotoEditorView photoEditorView;
    private final BrushDrawingState viewState;
    private PhotoEditorListener photoEditorListener;

    UndoRedoHistory(PhotoEditorView photoEditorView, BrushDrawingState viewState) {
        this.photoEditorView = photoEditorView;
        this.viewState = viewState;
    }

    void setOnPhotoEditorListener(PhotoEditorListener listener) {
        this.photoEditorListener = listener;
    }

    /**
     * Returns whether more undo steps remain.
     */
    boolean undoView() {
        if (viewState.getAddedViewsCount() > 0) {
            // Uses the last added entry, which is the most recent stroke; an entry that is not a
            // DrawingView is left untouched.
            View view = viewState.getAddedView(viewState.getAddedViewsCount() - 1);
            if (view instanceof DrawingView) {
                ((DrawingView) view).undo();
            }
        }
        // The count is read again after undo, so it reflects any entry the view's listener moved
        // during that call.
        return viewState.getAddedViewsCount() != 0;
    }

    /**
     * Returns whether more redo steps remain.
     */
    boolean redoView() {
        if (viewState.getRedoViewsCount() > 0) {
            // Works like undoView, using the last entry of the redo list.
            View view = viewState.getRedoView(viewState.getRedoViewsCount() - 1);
            if (view instanceof DrawingView) {
                ((DrawingView) view).redo();
            }
        }
        return viewState.getRedoViewsCount() != 0;
    }
}
