/*
 * Both helpers build a one-step Matrix and pass it, with filtering on, to Bitmap.createBitmap over
 * the whole source; the source bitmap is not changed.
 */
package com.syronor.mood.view.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirrors and rotates bitmaps (the guide arrows). Each call returns a new bitmap.
 */
public class BitmapFlipper {

    /**
     * scaleX / scaleY of -1 mirror the bitmap on that axis, 1 keeps it.
     */
    public static Bitmap getFlipBitmap(float scaleX, float scaleY, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Rotates clockwise by the given degrees.
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        // The result takes the rotated bounds, so 100×50 at 90 degrees gives 50×100, and other
        // angles enlarge it.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
