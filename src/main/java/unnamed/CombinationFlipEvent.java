/*
 * A sticker handle listener that acts only when the touch lifts: down and move do nothing, and the
 * release calls the StickerView's flipCombinationSticker with 1.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The flip handle of a group: flips the group horizontally.
 */
public class CombinationFlipEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCombinationSticker(1);
    }
}
