package unnamed;

import android.graphics.Rect;

/**
 * Listeners of a sticker's own changes.
 */
public interface StickerListeners {

    /**
     * Told the area of a sticker that changed (an animation frame), so the view redraws just that.
     */
    interface StickerUpdateListener {
        void onUpdate(Rect rect);
    }
}
