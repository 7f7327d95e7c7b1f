/*
 * Draws a square handle whose side is DensityUtils.dp2px(context, 24) pixels, placed by the
 * transform matrix it inherits from Sticker, and passes the down, move and up touches it receives
 * to an optional StickerListener. The two-argument draw paints a filled circle behind the icon and
 * then calls the one-argument draw for the drawable. Each draw wraps its drawing in save and
 * restore, so the matrix is applied once per layer and never stacks. Alpha is set as a percent and
 * stored on the 0-255 scale that Drawable uses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * A handle drawn at a corner or edge of the selected sticker (delete, rotate, flip, copy, stretch...).
 * position: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, 4-7 the edge midpoints. The
 * touches the sticker view hands it go to its icon event.
 */
public class StickerIcon extends Sticker implements StickerListener {
    /**
     * May be null; draw then paints nothing, and setAlpha skips it.
     */
    private Drawable drawable;
    private final int position;
    /**
     * Pixel side of the square, used for width, height, bounds and the circle.
     */
    private final int size;
    /**
     * Kept on the 0-255 scale; the default 255 reads back as 100 percent.
     */
    private int alpha = 255;
    /**
     * Null until setIconEvent is called, and while it is null every touch is dropped.
     */
    private StickerListener iconEvent;

    public StickerIcon(Context context, Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
        this.size = DensityUtils.dp2px(context, 24);
        if (drawable != null) {
            // Bounds are set here and again on every draw, because setDrawable does not set them.
            drawable.setBounds(0, 0, size, size);
        }
    }

    public int getPosition() {
        return position;
    }

    public StickerListener getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerListener iconEvent) {
        this.iconEvent = iconEvent;
    }

    /**
     * The paint draws the round backing of the handle, then the icon is drawn on it.
     */
    public void draw(@NonNull Canvas canvas, Paint paint) {
        canvas.save();
        canvas.concat(getMatrix());
        // The circle fits the icon square, so a size of 48 pixels gives centre (24, 24) and radius
        // 24.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // Restoring before the second draw matters, because that draw concatenates the matrix
        // again and would otherwise apply it twice.
        canvas.restore();
        draw(canvas);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        // Resetting the bounds on every draw covers a drawable swapped in by setDrawable.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return size;
    }

    @Override
    public int getHeight() {
        return size;
    }

    @Override
    public Sticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public Sticker setAlpha(@IntRange(from = 0, to = 100) int alpha) {
        // Percent to 0-255 with integer division: 100 gives 255, and 50 gives 12750 / 100 = 127.
        this.alpha = alpha * 255 / 100;
        if (drawable != null) {
            drawable.setAlpha(this.alpha);
        }
        return this;
    }

    @Override
    public int getAlphaPercent() {
        // Scales back to percent: 255 gives 25500 / 255 = 100.
        return alpha * 100 / 255;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
