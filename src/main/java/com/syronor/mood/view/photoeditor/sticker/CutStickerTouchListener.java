/*
 * Drives a cut gesture on the current drawable sticker. Finger-down snapshots its real bounds and
 * file name, each move hands that snapshot and the fixed cut mode to the sticker before the view
 * stretches it, and finger-up reports the end as a zoom finish.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.graphics.Rect;
import android.view.MotionEvent;

import unnamed.StickerListener;

/**
 * OnSticker Touch Handling
 */
public class CutStickerTouchListener implements StickerListener {

    private int cutMode;
    Rect cutBounds;
    String fileName;

    public CutStickerTouchListener(int cutMode) {
        this.cutMode = cutMode;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        Sticker stk = stickerView.getCurrentSticker();
        if (stk instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) stk;
            fileName = drawableSticker.getFileName();
            // The bounds are copied into a new Rect so later moves keep measuring from where the
            // gesture began.
            cutBounds = new Rect(drawableSticker.getRealBounds());
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        Sticker stk = stickerView.getCurrentSticker();
        if (stk instanceof DrawableSticker) {
            DrawableSticker curSticker = (DrawableSticker) stk;
            // cutBounds comes from onActionDown, so this relies on a down event having reached a
            // drawable sticker first.
            curSticker.setCutParams(cutBounds, cutMode);
        }
        stickerView.stretchCurrentDrawableSticker(event, cutMode);

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
