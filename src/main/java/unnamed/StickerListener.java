/*
 * Three callbacks, for down, move and up, each receiving the sticker view and the raw touch event;
 * StickerIcon implements them and forwards each one to its own listener.
 */
package unnamed;

import android.view.MotionEvent;

import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * What a sticker icon or touch mode does with the touches the sticker view hands it.
 */
public interface StickerListener {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
