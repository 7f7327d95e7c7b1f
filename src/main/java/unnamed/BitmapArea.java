/*
 * Wraps a prebuilt bitmap as an Area. The touch callbacks do nothing, so strokes never change it,
 * and draw paints the whole bitmap at 0,0 with the given paint. The replace flag is fixed at
 * construction and decides whether the canvas is wiped first. The bitmap itself can be swapped
 * later through setmBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.syronor.mood.view.cutout.area.AreaType;

/**
 * A whole cutout layer given as a bitmap (an inverted or merged cutout), drawn at the image
 * origin. A replacing area first clears what the areas below it drew.
 */
public class BitmapArea extends Area {
    private Bitmap mBitmap;
    private final AreaType type;
    private final boolean replace;
    private boolean isNew;

    public BitmapArea(Bitmap bitmap, AreaType type) {
        // The two-argument form keeps replace off, so the bitmap draws over what is already there.
        this(bitmap, type, false);
    }

    public BitmapArea(Bitmap bitmap, AreaType type, boolean replace) {
        this.mBitmap = bitmap;
        this.type = type;
        this.replace = replace;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setmBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public AreaType getType() {
        return type;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void startArea(float x, float y) {
    }

    @Override
    public void moveArea(float x, float y) {
    }

    @Override
    public void stopArea() {
    }

    @Override
    public void draw(Canvas canvas, Paint paint, boolean full) {
        if (mBitmap == null) {
            return;
        }
        if (replace) {
            // CLEAR mode zeroes every pixel of the canvas, alpha included, which drawing
            // transparent in the default mode would not do.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        canvas.drawBitmap(mBitmap, 0, 0, paint);
    }

    @Override
    public RectF getBounds() {
        // Builds a new RectF on each call, sized to the current bitmap, so a swap through
        // setmBitmap changes the bounds. The rect is empty when there is no bitmap.
        return mBitmap == null ? new RectF() : new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }
}
