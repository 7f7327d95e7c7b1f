/*
 * Static helpers that paint solid-colour shapes into new ARGB_8888 bitmaps wrapped as
 * BitmapDrawable. They also allocate blank bitmaps with a bounded number of retries after an
 * OutOfMemoryError.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.ColorInt;

/**
 * Filled round shapes as drawables, and blank bitmaps that survive a first out-of-memory.
 */
public class CircleDrawableFactory {

    /**
     * Retries after System.gc() up to retryCount more times when allocation runs out of memory;
     * null once the retries are used up.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // A retryCount of 2 allows up to three allocation attempts; zero or a negative count
            // gives exactly one attempt before null.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

    /**
     * A rounded rect filled with the colour; a radius of half the width gives a circle, a radius
     * of 0 or less a plain rectangle.
     */
    public static BitmapDrawable createDrawableWithSize(Resources res, int width, int height, int radius, @ColorInt int color) {
        // Width and height must be positive, as Bitmap.createBitmap throws otherwise. An
        // OutOfMemoryError here is not caught and reaches the caller.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // With a radius, only the rounded area is painted, with anti-aliasing, so the corners stay
        // transparent; drawColor fills every pixel.
        if (radius > 0) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        } else {
            canvas.drawColor(color);
        }
        return new BitmapDrawable(res, output);
    }
}
