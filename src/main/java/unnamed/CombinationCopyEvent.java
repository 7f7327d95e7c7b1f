/*
 * A sticker handle listener that acts only when the touch lifts: down and move do nothing, and the
 * release asks the StickerView to copy its selected group.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The copy handle of a group: copies the grouped stickers.
 */
public class CombinationCopyEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.copyCombinationSelectStickers();
    }
}
