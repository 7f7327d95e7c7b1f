/*
 * A sticker handle listener that acts only when the touch lifts: down and move do nothing, and the
 * release calls the StickerView's unlockCombinationSticker.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The lock handle of a locked group: unlocks it.
 */
public class CombinationUnlockEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.unlockCombinationSticker();
    }
}
