/*
 * Renders the pen's points as separate round-capped line segments, each drawn with the width
 * stored at its end point.
 */
package com.syronor.mood.view.photoeditor.pen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Steel (dip) pen: each segment is drawn with the width the pen had at its end, with round caps,
 * so the line swells where the finger slows and thins where it speeds.
 */
public class SteelPen extends BasePenExtend {

    public SteelPen(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }
        // A copy is used, so the style and cap changes here leave the pen's own paint untouched.
        Paint segmentPaint = new Paint(paint);
        segmentPaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);
        segmentPaint.setPathEffect(null);
        // A tap gives a single point, which is drawn as a filled dot whose diameter is that
        // point's width.
        if (points.size() == 1) {
            PenPoint point = points.get(0);
            segmentPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(point.x, point.y, point.width / 2.0F, segmentPaint);
            return;
        }
        for (int i = 1; i < points.size(); i++) {
            PenPoint from = points.get(i - 1);
            PenPoint to = points.get(i);
            // Each segment has a single width; the round caps join neighbouring segments of
            // different widths.
            segmentPaint.setStrokeWidth(to.width);
            canvas.drawLine(from.x, from.y, to.x, to.y, segmentPaint);
        }
    }
}
