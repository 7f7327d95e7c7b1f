package com.syronor.mood.entity;

import android.graphics.Bitmap;

/**
 * A widget picture made while editing, to hand to the widget with that id.
 */
public class PreloadWidgetData {
    private Bitmap bitmap;
    private int appWidgetId;

    public PreloadWidgetData(Bitmap bitmap, int appWidgetId) {
        this.bitmap = bitmap;
        this.appWidgetId = appWidgetId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }
}
