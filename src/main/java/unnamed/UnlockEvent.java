/*
 * A StickerListener that ignores down and move events and, on the up event, asks the StickerView
 * to unlock its current sticker, so the unlock happens once per completed touch.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The lock handle of a locked sticker: unlocks it.
 */
public class UnlockEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.unlockCurrentSticker();
    }
}
