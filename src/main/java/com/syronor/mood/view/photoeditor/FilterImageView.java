/*
 * Shows an image and reports every new image to one optional listener as a bitmap, whichever
 * setter installed it. Each overridden setter lets the base view install the image first and only
 * then calls imageChanged, so getBitmap reads the drawable that was just set. getBitmap returns a
 * bitmap drawable's own bitmap and renders any other drawable into a new bitmap.
 */
package com.syronor.mood.view.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the editor's source photo and of background strips. It tells a listener each time
 * a new image is set, so the filter layer can take the new bitmap.
 */
public class FilterImageView extends AppCompatImageView {
    /**
     * Only one listener is held; a later call to the setter replaces it, and null stops the
     * notices.
     */
    private OnImageChangedListener onImageChangedListener;

    public interface OnImageChangedListener {
        void onBitmapLoaded(Bitmap sourceBitmap);
    }

    public FilterImageView(Context context) {
        super(context);
    }

    public void setOnImageChangedListener(OnImageChangedListener onImageChangedListener) {
        this.onImageChangedListener = onImageChangedListener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        imageChanged();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    /**
     * With no listener set, image changes go unreported; the listener receives null when the view
     * holds no image or the image has no size.
     */
    private void imageChanged() {
        if (onImageChangedListener != null) {
            onImageChangedListener.onBitmapLoaded(getBitmap());
        }
    }

    /**
     * The shown image as a bitmap; a non-bitmap drawable is drawn into a new one. Null when there
     * is no image or it has no size.
     */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size, so a drawable without one, which
        // reports zero or a negative value, yields null.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // A new bitmap is made on each call, so repeated calls do not share pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
