/*
 * Sticker handle listener that acts only when the finger lifts. Down and move do nothing, so a
 * drag that ends on the handle still toggles the menu on release.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The "more" handle: opens or closes the sticker's extra menu.
 */
public class MoreEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.changeCurrentIcon();
    }
}
