/*
 * Keeps the unfiltered bitmap and a FilterMode. On screen the filter is applied as an ImageView
 * colour filter and the bitmap is left untouched. getFilterBitmap applies the same matrix by
 * drawing into a new bitmap, so the shown and exported results match.
 */
package com.syronor.mood.view.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a FilterMode applied; getFilterBitmap gives the filtered picture at its
 * own size.
 */
public class FilterImageView extends AppCompatImageView {
    private Bitmap filterBitmap;
    private FilterMode filterMode = FilterMode.NONE;

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterBitmap(Bitmap bitmap) {
        this.filterBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilterMode(FilterMode filterMode) {
        // A null mode is stored as NONE, which clears the view's colour filter.
        this.filterMode = filterMode == null ? FilterMode.NONE : filterMode;
        ColorMatrix colorMatrix = this.filterMode.getColorMatrix();
        setColorFilter(colorMatrix == null ? null : new ColorMatrixColorFilter(colorMatrix));
    }

    public FilterMode getFilterMode() {
        return filterMode;
    }

    /**
     * The picture with the filter applied, or null when no picture is set.
     */
    public Bitmap getFilterBitmap() {
        if (filterBitmap == null) {
            return null;
        }
        ColorMatrix colorMatrix = filterMode.getColorMatrix();
        if (colorMatrix == null) {
            // With NONE the stored bitmap itself is returned, not a copy, so changing it changes
            // the view's picture too.
            return filterBitmap;
        }
        // Each call allocates a new ARGB_8888 bitmap of the source's size, and the matrix is
        // applied to every pixel while drawing at 0,0.
        Bitmap result = Bitmap.createBitmap(filterBitmap.getWidth(), filterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(result).drawBitmap(filterBitmap, 0, 0, paint);
        return result;
    }
}
