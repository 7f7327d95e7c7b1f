/*
 * An immutable pair of a bitmap and the id it belongs to; the bitmap reference is stored as given,
 * not copied.
 */
package com.syronor.mood.entity;

import android.graphics.Bitmap;

/**
 * A widget picture made while editing, and the id it is shown for (-1: none).
 */
public class PreloadWidgetData {
    private Bitmap originalBitmap;
    private int techoId;

    public PreloadWidgetData(Bitmap originalBitmap, int techoId) {
        this.originalBitmap = originalBitmap;
        this.techoId = techoId;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public int getTechoId() {
        return techoId;
    }
}
