/*
 * Contract for starting, cancelling and querying a sticker animation built from AnimFrame data,
 * plus a listener that reports the rectangle each frame changes.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A sticker's own animation (StickerAnimator), and the listener of the changes it makes.
 */
public interface StickerListeners {

    void startAnimation();

    void cancleAnimation();

    boolean isRunning();

    void setListener(StickerUpdateListener listener);

    void setAnimation(AnimFrame frame);

    /**
     * Told the area of a sticker that changed (an animation frame), so the view redraws just that.
     */
    interface StickerUpdateListener {
        void onUpdate(Rect rect);
    }
}
