/*
 * Holds one fixed handle position and turns each move event into a stretch of the crop view at
 * that position. Down and up do nothing, so a drag needs no start or end state.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.crop.CropImageView;

/**
 * What dragging a handle of the crop box does: stretches the box at that handle's position.
 */
public class HandleIconEvent {
    private final int position;

    public HandleIconEvent(int position) {
        this.position = position;
    }

    public void onActionDown(CropImageView view, MotionEvent event) {
    }

    public void onActionMove(CropImageView view, MotionEvent event) {
        view.stretch(event, position);
    }

    public void onActionUp(CropImageView view, MotionEvent event) {
    }
}
