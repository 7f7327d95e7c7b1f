/*
 * Scans every pixel of a bitmap once to find the tight box around its non-transparent pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

/**
 * The bounds of the opaque part of a bitmap.
 */
public class BitmapBounds {

    /**
     * The smallest rectangle holding every pixel that is not fully transparent; empty when there
     * is none.
     */
    public static RectF getBitmapOpaqueRectF(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies all pixels into one int array of width*height, so a 1000x1000 image takes
        // 4,000,000 bytes.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The minimums start past the far edges and the maximums at -1, so the first opaque pixel
        // sets all four.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return new RectF();
        }
        // Right and bottom get +1 so the rect covers the last pixel: a single opaque pixel at 3,5
        // gives 3,5,4,6.
        return new RectF(left, top, right + 1, bottom + 1);
    }
}
