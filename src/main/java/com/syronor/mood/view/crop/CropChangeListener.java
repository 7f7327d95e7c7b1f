/*
 * Ties a crop view's drawing events to an optional CropMagnifierView. Starting a stroke shows it,
 * each move refreshes it at the picture point, and the end of a stroke or a pan or zoom hides it.
 * Every call does nothing when no magnifier was given.
 */
package com.syronor.mood.view.crop;

import android.graphics.Matrix;
import android.view.View;

/**
 * Shows the magnifier while a line is traced on a CropImageView and hides it when the stroke ends
 * or the picture is moved.
 */
public class CropChangeListener {
    private final CropMagnifierView magnifierView;

    public CropChangeListener(CropMagnifierView magnifierView) {
        this.magnifierView = magnifierView;
    }

    public void onStartDrawing() {
        if (magnifierView != null) {
            magnifierView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * pageX/pageY are the raw touch point, x/y the point in the picture, size the stroke size.
     */
    public void onDrawing(CropImageView view, float pageX, float pageY, float x, float y, float scale, float size) {
        // Only the picture point and the size are used; the page point and the scale are ignored.
        if (magnifierView != null) {
            magnifierView.setMagnifierBitmap(view, x, y, size);
        }
    }

    public void onStopDrawing() {
        if (magnifierView != null) {
            magnifierView.setVisibility(View.GONE);
        }
    }

    public void onViewAdd(CropImageView view) {
    }

    public void onMatrixChange(Matrix matrix) {
        if (magnifierView != null) {
            magnifierView.setVisibility(View.GONE);
        }
    }
}
