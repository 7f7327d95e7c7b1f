/*
 * Acts only on release: down and move are ignored, so one tap switches the current sticker exactly
 * once, however the finger moves.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The toggle under an act or sound sticker: switches it to its next state.
 */
public class ToggleEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.switchCurrentSticker();
    }
}
