/*
 * Each setMagnifierBitmap call takes a view-sized snapshot of the drawing centred on the finger
 * and stores it with the ring radius. onDraw then paints the snapshot, the ring and a white frame.
 * The view must be laid out first, because the snapshot region is taken from its width and height.
 */
package com.syronor.mood.view.photoeditor;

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
 * Magnifier shown while drawing: the part of the drawing around the finger, at the size of this
 * view, with a ring of the brush size at its centre.
 */
public class DrawingMagnifierView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private float ringRadius;

    public DrawingMagnifierView(Context context) {
        this(context, null);
    }

    public DrawingMagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(Color.GRAY);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * x and y are the finger in drawing coordinates; the region cut from the drawing is as large
     * as this view and shown unscaled, so the ring has the brush size (drawing units). The raw
     * touch point and the zoom of the drawing are not needed for that.
     */
    public void setMagnifierBitmap(DrawingView drawingView, float pageX, float pageY, float x, float y, float scale, int size) {
        // Before layout, or without a drawing view, nothing changes and the previous snapshot
        // stays on screen.
        if (drawingView == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;
        // For example, a 160×160 view at x=300, y=120 asks for (220, 40, 380, 200).
        RectF region = new RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        bitmap = drawingView.getMagnifierBitmap(region);
        // A brush size of 30 gives a ring radius of 15, and sizes below 4 still draw a 2 px ring.
        ringRadius = size / 2f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        }
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(ringRadius, 2), ringPaint);
        // Drawn last so the frame covers the snapshot's edges. The 4 px stroke is centred on the
        // view's bounds, so only half of it falls inside the view.
        canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
    }
}
