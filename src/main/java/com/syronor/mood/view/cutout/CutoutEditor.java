/*
 * Wraps the drawing view inside a CutoutView and registers itself as that view's change listener
 * when built. Undo, redo, invert and the choice of area tool pass straight to the drawing view.
 * Reset and clear also zero the step count and tell the ViewListener. Add and remove events update
 * addedCount, which is reported to the listener after each change.
 */
package com.syronor.mood.view.cutout;

import android.content.Context;
import android.graphics.Matrix;

import unnamed.AreaConfig;
import unnamed.ViewListener;

/**
 * Editor of a CutoutView: the area tool (AreaConfig), undo and redo, inverting and clearing the
 * kept area. A ViewListener hears how many steps can be undone.
 */
public class CutoutEditor implements CutoutChangeListener {
    private final CutoutDrawingView drawingView;
    private ViewListener listener;
    /**
     * Areas added since the last reset or clear, minus those removed; never below zero.
     */
    private int addedCount;

    private CutoutEditor(Builder builder) {
        // The Builder's context is not kept; only the view is needed.
        this.drawingView = builder.cutoutView.getDrawingView();
        drawingView.setCutoutChangeListener(this);
    }

    public static class Builder {
        private final CutoutView cutoutView;

        public Builder(Context context, CutoutView cutoutView) {
            this.cutoutView = cutoutView;
        }

        public CutoutEditor build() {
            return new CutoutEditor(this);
        }
    }

    public void setAreaBuilder(AreaConfig areaConfig) {
        drawingView.setAreaBuilder(areaConfig);
    }

    public void setOnCutoutListener(ViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether more undo steps remain.
     */
    public boolean undo() {
        return drawingView.undo();
    }

    /**
     * Returns whether more redo steps remain.
     */
    public boolean redo() {
        return drawingView.redo();
    }

    /**
     * Keeps what was cut away and drops what was kept.
     */
    public void reverse() {
        drawingView.invertCutout();
    }

    /**
     * Clears the areas and fits the picture to the view again.
     */
    public void reset() {
        drawingView.reset();
        // Without this call the listener would keep showing the old step count after the areas are
        // gone.
        cleared();
    }

    public void clear() {
        drawingView.clearAll();
        cleared();
    }

    private void cleared() {
        addedCount = 0;
        if (listener != null) {
            listener.onClearViewListener();
        }
    }

    @Override
    public void onViewAdd(CutoutDrawingView view) {
        addedCount++;
        if (listener != null) {
            listener.onAddViewListener(addedCount);
        }
    }

    @Override
    public void onViewRemoved(CutoutDrawingView view) {
        // A removal with nothing counted leaves the count at zero, but the listener is still told.
        if (addedCount > 0) {
            addedCount--;
        }
        if (listener != null) {
            listener.onRemoveViewListener(addedCount);
        }
    }

    @Override
    public void onStartDrawing() {
    }

    @Override
    public void onDrawing(float screenX, float screenY, float x, float y, float scale) {
    }

    @Override
    public void onStopDrawing() {
    }

    @Override
    public void onMatrixChange(Matrix matrix) {
    }
}
