package com.syronor.mood.view.photoeditor.sticker;

import android.view.MotionEvent;

import unnamed.StickerListener;

/**
 * OnSticker Touch Handling
 */
public class SaveStickerTouchListener implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Save happens on release only, and it does nothing when no listener is set.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerSaved(stickerView.getCurrentSticker());
        }
    }
}
