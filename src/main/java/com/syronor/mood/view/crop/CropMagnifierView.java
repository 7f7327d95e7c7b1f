/*
 * Keeps the last region snapshot taken from a CropImageView and draws it stretched over this view,
 * then a ring at the centre. setMagnifierBitmap must run after layout, because the region size
 * comes from this view's width and height.
 */
package com.syronor.mood.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Magnifier of the crop view: while a line is traced, shows the part of the picture around the
 * finger at the size of this view, with a ring of the stroke size at its centre.
 */
public class CropMagnifierView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private float ringRadius;

    public CropMagnifierView(Context context) {
        this(context, null);
    }

    public CropMagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(Color.RED);
    }

    /**
     * x and y are the finger in the view's content coordinates; size is the stroke size there.
     */
    public void setMagnifierBitmap(CropImageView cropImageView, float x, float y, float size) {
        // Before layout the width and height are zero, so no region can be sized and the previous
        // bitmap stays.
        if (cropImageView == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;
        // The region is centred on the finger and is as large as this view, so drawing it into the
        // full bounds is 1:1. For example, a 200×200 view at x=50, y=80 asks for (-50, -20, 150,
        // 180).
        bitmap = cropImageView.getMagnifierBitmap(new RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight));
        ringRadius = size / 2f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        }
        // The ring is drawn even when there is no bitmap, and its radius is never below 2 px.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(ringRadius, 2), ringPaint);
    }
}
