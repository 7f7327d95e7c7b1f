/*
 * Acts only when the finger lifts: down and move do nothing, and release asks the sticker view to
 * copy the box-selected stickers.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The copy handle of a box selection: copies every sticker in it.
 */
public class BoxCopyEvent implements StickerListener {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.copyBoxSelectStickers();
    }
}
