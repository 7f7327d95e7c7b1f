/*
 * Handles the finger-up of a copy gesture on a StickerView: a gif sticker is not duplicated once
 * the view's gif counts reach their caps; otherwise the current sticker is copied and added offset
 * by 24dp on both axes. Each outcome is reported to the view's operation listener when one is set.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.view.MotionEvent;

import unnamed.DensityUtils;
import unnamed.StickerListener;

/**
 * OnSticker Touch Handling
 */
public class CopyStickerTouchListener implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // A null view ends the gesture with no copy and no callback.
        if (stickerView == null)
            return;
        int gifStickerNum = stickerView.getGifStickerNum();
        int mjGifStickerNum = stickerView.getMjGifStickerNum();

        Sticker currentSticker = stickerView.getCurrentSticker();
        // With one or more MJ gifs already present, copying an MJ gif is refused; this check runs
        // before the plain gif cap, which refuses at five or more.
        if (mjGifStickerNum >= 1 && currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).isMJGif()) {
            if (stickerView.getOnStickerOperationListener() != null) {
                stickerView.getOnStickerOperationListener().onStickerMJGifLimit();
            }
            return;
        }


        if (gifStickerNum >= 5 && currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).isGif()) {
            if (stickerView.getOnStickerOperationListener() != null) {
                stickerView.getOnStickerOperationListener().onStickerGifLimit();
            }
            return;
        }
        Sticker newSticker = stickerView.copyCurrentSticker();

        // A null copy ends the gesture silently, with no sticker added and no callback.
        if (newSticker == null) {
            return;
        }
        int dp24 = DensityUtils.dp2px(stickerView.getContext(), 24);
        // 偏移24dp添加副本，默认缩放比例为1
        stickerView.addSticker(newSticker, (float) dp24, (float) dp24, 1f, true);
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerCopied(stickerView.getCurrentSticker());
        }
    }
}
