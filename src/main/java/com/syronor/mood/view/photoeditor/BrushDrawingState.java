/*
 * Two lists act as undo and redo stacks, with the last entry as the top. BrushListener moves
 * entries from added to redo on undo and drops a redo entry when a stroke is added. The lists hold
 * views, and the index getters return them without copying.
 */
package com.syronor.mood.view.photoeditor;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo/redo bookkeeping of the brush layer: one entry per finished stroke (the view that holds it)
 * in the added list, and one per undone stroke in the redo list. It outlives an editor so strokes
 * survive a rebuild (PhotoEditorView.setViewState).
 */
public class BrushDrawingState {
    private final List<View> addedViews = new ArrayList<>();
    private final List<View> redoViews = new ArrayList<>();

    public BrushDrawingState() {
    }

    public int getAddedViewsCount() {
        return addedViews.size();
    }

    public View getAddedView(int index) {
        return addedViews.get(index);
    }

    public void addAddedView(View view) {
        addedViews.add(view);
    }

    /**
     * Throws for an index outside the list, as getAddedView does.
     */
    public View removeAddedView(int index) {
        return addedViews.remove(index);
    }

    /**
     * Points every entry at another view, used when a new DrawingView takes over the shapes of the
     * old one.
     */
    public void replaceAddedView(View view) {
        // Both lists are updated so that undo and redo after the swap reach the new view.
        for (int i = 0; i < addedViews.size(); i++) {
            addedViews.set(i, view);
        }
        for (int i = 0; i < redoViews.size(); i++) {
            redoViews.set(i, view);
        }
    }

    public void clearAddedViews() {
        addedViews.clear();
        redoViews.clear();
    }

    public int getRedoViewsCount() {
        return redoViews.size();
    }

    public View getRedoView(int index) {
        return redoViews.get(index);
    }

    public void pushRedoView(View view) {
        redoViews.add(view);
    }

    public View popRedoView() {
        // Throws on an empty list; BrushListener checks the count first.
        return redoViews.remove(redoViews.size() - 1);
    }
}
