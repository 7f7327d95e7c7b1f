/*
 * Ignores touch-down and move events on a StickerView; lifting the finger calls editCurrentSticker
 * on that view. The class is not final, so subclasses can override any callback.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * Only implements the "editCurrentSticker" action
 */
public class StickerTouchAdapter implements StickerListener {

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.editCurrentSticker();
    }
}
