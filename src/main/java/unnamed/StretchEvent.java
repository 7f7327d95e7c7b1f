/*
 * The sticker view calls down, move and up in that order for a touch on the handle. Down records
 * the start, each move sends the total offset since down, and up commits the width.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The stretch handle of a text sticker: dragging it widens or narrows the text box by the drag
 * distance (in the canvas's own scale); releasing it fixes the new width.
 */
public class StretchEvent implements StickerListener {
    /**
     * Start point of the drag in view pixels; each move is measured from here, not from the
     * previous move.
     */
    private float downX;
    private float downY;

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // Dividing by the view's scale turns screen pixels into canvas units: at scale 2, a 100 px
        // drag stretches by 50.
        float scale = stickerView.getMScale();
        stickerView.stretchCurrentTextSticker((event.getX() - downX) / scale, (event.getY() - downY) / scale);
        stickerView.invalidate();
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.stretchCurrentTextStickerEnd();
    }
}
