/*
 * Builds a smoothed path from the touch points and draws it twice through drawGlow: a wide blurred
 * halo in the brush colour, then a narrow white core. drawGlow is static, so LineGlowShape reuses
 * it with its own path.
 */
package com.syronor.mood.view.photoeditor.shape;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import unnamed.BrushShape;

/**
 * Free-hand stroke that glows: a blurred halo in the brush colour under a thin white core.
 */
public class BrushGlowShape extends BrushShape {
    protected Path glowPath = new Path();
    protected float lastX;
    protected float lastY;

    public BrushGlowShape(Context context) {
    }

    @Override
    protected String getShapeName() {
        return "BrushGlowShape";
    }

    @Override
    public void startShape(float x, float y) {
        super.startShape(x, y);
        // A fresh path is made for each stroke, so a reused shape does not keep the previous
        // stroke.
        glowPath = new Path();
        glowPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void moveShape(float x, float y) {
        super.moveShape(x, y);
        // Curves through the midpoints, so the stroke stays smooth between touch samples.
        glowPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        // Example: from the last point (0, 0) to (10, 0), the curve above ends at (5, 0), and (10,
        // 0) becomes the next control point.
        lastX = x;
        lastY = y;
    }

    @Override
    public void stopShape() {
        super.stopShape();
        // Closes the gap left by the midpoint curves by running the path on to the last touch
        // point.
        glowPath.lineTo(lastX, lastY);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawGlow(canvas, paint, glowPath);
    }

    /**
     * The halo is twice the stroke width and blurred by one stroke width; the core is a third of
     * it, in white.
     */
    static void drawGlow(Canvas canvas, Paint paint, Path path) {
        float width = paint.getStrokeWidth();
        Paint halo = new Paint(paint);
        // Example: stroke width 9 gives a halo 18 wide, blurred by 9, and a core 3 wide; width 2
        // gives a core of 1.
        halo.setStrokeWidth(width * 2);
        halo.setMaskFilter(new BlurMaskFilter(Math.max(1, width), BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(path, halo);
        Paint core = new Paint(paint);
        core.setStrokeWidth(Math.max(1, width / 3));
        core.setColor(Color.WHITE);
        // setColor also makes the paint opaque, so the brush alpha is put back here.
        core.setAlpha(paint.getAlpha());
        canvas.drawPath(path, core);
    }
}
