/*
 * Draws the path built by BrushGlowShape as a solid brush-coloured line, with a white line of half
 * its width down the middle.
 */
package com.syronor.mood.view.photoeditor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Free-hand stroke with an outline: the brush colour, with a white line inside it.
 */
public class BrushStrokeShape extends BrushGlowShape {

    public BrushStrokeShape(Context context) {
        super(context);
    }

    @Override
    protected String getShapeName() {
        return "BrushStrokeShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // glowPath is filled by the inherited start, move and stop methods.
        drawStroke(canvas, paint, glowPath);
    }

    /**
     * The outline is the full stroke width in the brush colour; the inner line is half of it.
     */
    static void drawStroke(Canvas canvas, Paint paint, android.graphics.Path path) {
        canvas.drawPath(path, paint);
        Paint inner = new Paint(paint);
        inner.setStrokeWidth(paint.getStrokeWidth() / 2);
        inner.setColor(Color.WHITE);
        inner.setAlpha(paint.getAlpha());
        canvas.drawPath(path, inner);
    }
}
