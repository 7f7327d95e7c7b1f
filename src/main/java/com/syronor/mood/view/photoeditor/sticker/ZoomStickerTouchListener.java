/*
 * Routes each move event to the view's zoom-and-rotate of the current sticker and, on finger-up,
 * reports the current sticker through onStickerZoomFinished when an operation listener is set;
 * finger-down is ignored.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.view.MotionEvent;

import unnamed.StickerListener;

/**
 * OnSticker Touch Handling
 */
public class ZoomStickerTouchListener implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
