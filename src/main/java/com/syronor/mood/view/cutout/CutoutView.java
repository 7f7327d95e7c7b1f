/*
 * A FrameLayout whose only child is a CutoutDrawingView that fills it and is created in the
 * constructor. Every public method hands its call to that child. CutoutEditor reaches the same
 * child through getDrawingView, so edits made from either side act on one drawing view.
 */
package com.syronor.mood.view.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The cutout area of the matting and sticker-edit screens: holds the CutoutDrawingView on which
 * the kept part of a picture is painted, cut or erased. CutoutEditor edits it.
 */
public class CutoutView extends FrameLayout {
    private final CutoutDrawingView drawingView;

    public CutoutView(Context context) {
        this(context, null);
    }

    public CutoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created here rather than inflated, so it exists before any setter below can be called,
        // including during XML inflation.
        drawingView = new CutoutDrawingView(context);
        addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CutoutDrawingView getDrawingView() {
        return drawingView;
    }

    /**
     * The picture to cut from.
     */
    public void setImage(Bitmap image) {
        drawingView.setImage(image);
    }

    /**
     * Adds a kept area given as a mask bitmap, such as one found by matting.
     */
    public void setArea(Bitmap area) {
        drawingView.setArea(area);
    }

    /**
     * Shows the picture cut to the kept areas, or the areas being edited.
     */
    public void setPreview(boolean preview) {
        drawingView.setPreview(preview);
    }

    public void replaceArea(Bitmap area) {
        drawingView.replaceArea(area);
    }

    /**
     * The kept part of the picture at the picture's size, the rest transparent.
     */
    public Bitmap getCutoutBitmap() {
        // The two getters differ only in the flag they pass: false keeps the full picture size,
        // true crops to the opaque bounds.
        return drawingView.getCutoutBitmap(false);
    }

    /**
     * The kept part cut to its opaque bounds.
     */
    public Bitmap getCutoutOpaqueBitmap() {
        return drawingView.getCutoutBitmap(true);
    }
}
